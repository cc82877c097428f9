// Stand-in for Play services' LifecycleDelegate (shrunk name d.e.b.a.e.c_2): the created delegate
// a deferred lifecycle helper forwards lifecycle calls to.
package d.e.b.a.e;

import android.os.Bundle;

public interface c_2 {
    void onCreate(Bundle savedInstanceState);

    void onResume();
}
