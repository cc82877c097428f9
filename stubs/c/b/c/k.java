// Stand-in for AndroidX AppCompat's activity base class (shrunk name c.b.c.k): a plain
// android.app.Activity with a fragment manager (n()) and a back-press dispatcher (field f).
package c.b.c;

import android.app.Activity;

public class k extends Activity {
    /** Back-press dispatcher; its a() performs the default back action (finish). */
    public final BackDispatcher f = new BackDispatcher(this);
    private c.n.b.r fragmentManager;

    /** getSupportFragmentManager. */
    public c.n.b.r n() {
        if (fragmentManager == null) {
            fragmentManager = new c.n.b.r(this);
        }
        return fragmentManager;
    }

    /**
     * Stand-in for the OnBackPressedDispatcher: with no callbacks registered, a() runs the
     * activity's default back action, which finishes it. It does not call onBackPressed, so an
     * activity overriding onBackPressed may call it without recursion.
     */
    public static class BackDispatcher {
        public final Activity activity;

        public BackDispatcher(Activity activity) {
            this.activity = activity;
        }

        /** onBackPressed. */
        public void a() {
            activity.finish();
        }
    }
}
