// Stand-in for AndroidX Fragment's FragmentTransaction (shrunk name c.n.b.z): records operations
// until commit.
package c.n.b;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class z {
    public final List<Integer> containerIds = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    /** replace: the fragment replaces whatever is in the container with the given view id. */
    public z e(int containerViewId, Fragment fragment) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        containerIds.add(containerViewId);
        fragments.add(fragment);
        return this;
    }

    /** commit: schedules the recorded operations; returns the back stack id (-1: none). */
    public abstract int c();
}
