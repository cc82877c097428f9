// Stand-in for AndroidX Fragment's BackStackRecord (shrunk name c.n.b.a): the transaction of a
// c.n.b.r manager, committed through the activity's platform FragmentManager.
package c.n.b;

import android.app.FragmentTransaction;

public class a extends z {
    public final r manager;
    private boolean committed;

    public a(r manager) {
        this.manager = manager;
    }

    @Override
    public int c() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        FragmentTransaction transaction = manager.platform().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.replace(containerIds.get(i), fragments.get(i));
        }
        return transaction.commit();
    }
}
