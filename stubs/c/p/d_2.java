// Stand-in for AndroidX Lifecycle's GeneratedAdapter (shrunk name c.p.d_2): the annotation
// processor's per-observer class <Observer>_LifecycleAdapter implements it.
package c.p;

public interface d_2 {
    /** callMethods. */
    void a(i owner, e_2.a event, boolean onAny, n logger);
}
