// Stand-in for AndroidX Lifecycle's LifecycleOwner (shrunk name c.p.i).
package c.p;

public interface i {
    /** getLifecycle. */
    e_2 a();
}
