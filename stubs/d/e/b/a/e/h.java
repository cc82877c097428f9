// Stand-in for Play services' deferred onCreate op (shrunk name d.e.b.a.e.h).
package d.e.b.a.e;

import android.os.Bundle;

public class h implements LifecycleOp {
    private final Bundle bundle;

    public h(a helper, Bundle savedInstanceState) {
        this.bundle = savedInstanceState;
    }

    @Override
    public int state() {
        return 1;
    }

    @Override
    public void run(c_2 delegate) {
        delegate.onCreate(bundle);
    }
}
