// Stand-in for AndroidX Lifecycle's LifecycleObserver (shrunk name c.p.h): marker interface.
package c.p;

public interface h {
}
