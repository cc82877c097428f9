// Stand-in for Play services' per-activity lifecycle fragment (shrunk name d.e.b.a.d.l.l.g):
// holds the activity's LifecycleCallbacks by key.
package d.e.b.a.d.l.l;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

public class g {
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    // Returns the callback registered under key, or null.
    public synchronized <T extends LifecycleCallback> T g(String key, Class<T> cls) {
        return cls.cast(callbacks.get(key));
    }

    // Registers a callback under key.
    public synchronized void b(String key, LifecycleCallback callback) {
        callbacks.put(key, callback);
    }
}
