// Stand-in for AndroidX Lifecycle's Lifecycle (shrunk name c.p.e_2): observers are added with a()
// and receive the events of the nested enum a (Lifecycle.Event).
package c.p;

public abstract class e_2 {
    /** addObserver. */
    public abstract void a(h observer);

    /** Lifecycle.Event. */
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
