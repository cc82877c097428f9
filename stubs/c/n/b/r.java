// Stand-in for AndroidX Fragment's FragmentManager (shrunk name c.n.b.r): the fragment manager of
// one activity, backed by the platform's android.app.FragmentManager of that activity.
package c.n.b;

import android.app.Activity;
import android.app.FragmentManager;

public class r {
    public final Activity activity;

    public r(Activity activity) {
        this.activity = activity;
    }

    /** The platform fragment manager that runs the transactions. */
    public FragmentManager platform() {
        return activity.getFragmentManager();
    }
}
