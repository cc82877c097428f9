// Stand-in for Play services' deferred onResume op (shrunk name d.e.b.a.e.j).
package d.e.b.a.e;

public class j implements LifecycleOp {
    public j(a helper) {
    }

    @Override
    public int state() {
        return 5;
    }

    @Override
    public void run(c_2 delegate) {
        delegate.onResume();
    }
}
