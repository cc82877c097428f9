// Stand-in for Play services' LifecycleCallback: a callback attached to an activity's lifecycle
// fragment (d.e.b.a.d.l.l.g).
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import d.e.b.a.d.l.l.g;
import java.util.WeakHashMap;

public class LifecycleCallback {
    // One fragment per activity; the fragment does not hold the activity, so entries can be collected.
    private static final WeakHashMap<Activity, g> FRAGMENTS = new WeakHashMap<>();

    public final g a;

    public LifecycleCallback(g fragment) {
        this.a = fragment;
    }

    // Returns the lifecycle fragment of this activity, creating it on first use.
    public static g c(Activity activity) {
        synchronized (FRAGMENTS) {
            g fragment = FRAGMENTS.get(activity);
            if (fragment == null) {
                fragment = new g();
                FRAGMENTS.put(activity, fragment);
            }
            return fragment;
        }
    }
}
