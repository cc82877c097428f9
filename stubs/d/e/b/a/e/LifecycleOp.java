// Stub helper (no counterpart name): a lifecycle call queued by the deferred lifecycle helper
// until its delegate exists.
package d.e.b.a.e;

public interface LifecycleOp {
    // 1 = created, 5 = resumed
    int state();

    void run(c_2 delegate);
}
