// Stand-in for AndroidX Lifecycle's OnLifecycleEvent annotation (shrunk name c.p.q): marks an
// observer method to be called on the given event.
package c.p;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface q {
    e_2.a value();
}
