// Stand-in for Play services' per-activity lifecycle fragment (shrunk name d.e.b.a.d.l.l.g):
// holds LifecycleCallbacks by key and tells them when the activity stops.
package d.e.b.a.d.l.l;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g {
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public g(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                List<LifecycleCallback> all;
                synchronized (callbacks) {
                    all = new ArrayList<>(callbacks.values());
                }
                for (LifecycleCallback callback : all) {
                    callback.onStop();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    // Returns the callback registered under key, or null.
    public <T extends LifecycleCallback> T g(String key, Class<T> cls) {
        synchronized (callbacks) {
            return cls.cast(callbacks.get(key));
        }
    }

    // Registers a callback under key.
    public void b(String key, LifecycleCallback callback) {
        synchronized (callbacks) {
            callbacks.put(key, callback);
        }
    }
}
