// Stand-in for AndroidX Lifecycle's LifecycleRegistry: a Lifecycle (c.p.e_2) that keeps the
// current state and hands each event to its observers, each reached through its generated adapter
// <Observer>_LifecycleAdapter (a c.p.d_2).
package c.p;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends e_2 {
    /** Events that lead from INITIALIZED up to CREATED, STARTED and RESUMED. */
    private static final e_2.a[] UP = {e_2.a.ON_CREATE, e_2.a.ON_START, e_2.a.ON_RESUME};

    public final i owner;
    /** 0 INITIALIZED, 1 CREATED, 2 STARTED, 3 RESUMED, -1 DESTROYED. */
    public int state;
    private final Map<h, d_2> observers = new LinkedHashMap<>();

    public LifecycleRegistry(i owner) {
        this.owner = owner;
    }

    /** addObserver: a new observer first receives the events up to the current state. */
    @Override
    public synchronized void a(h observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        d_2 adapter = adapterOf(observer);
        observers.put(observer, adapter);
        for (int s = 1; s <= state; s++) {
            dispatch(adapter, UP[s - 1]);
        }
    }

    /** Forgets every observer and returns to INITIALIZED. */
    public synchronized void clear() {
        observers.clear();
        state = 0;
    }

    public void handleLifecycleEvent(e_2.a event) {
        List<d_2> targets;
        synchronized (this) {
            switch (event) {
                case ON_CREATE:
                case ON_STOP:
                    state = 1;
                    break;
                case ON_START:
                case ON_PAUSE:
                    state = 2;
                    break;
                case ON_RESUME:
                    state = 3;
                    break;
                default:
                    state = -1;
            }
            targets = new ArrayList<>(observers.values());
        }
        for (d_2 adapter : targets) {
            dispatch(adapter, event);
        }
    }

    private void dispatch(d_2 adapter, e_2.a event) {
        n logger = new n();
        adapter.a(owner, event, false, logger);
        adapter.a(owner, event, true, logger);
    }

    /** The generated adapter of the observer's class or of the nearest superclass that has one. */
    private static d_2 adapterOf(h observer) {
        for (Class<?> c = observer.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return (d_2) Class.forName(c.getName() + "_LifecycleAdapter", true, c.getClassLoader())
                        .getConstructor(c).newInstance(observer);
            } catch (ReflectiveOperationException e) {
                // none for this class: try its superclass
            }
        }
        throw new IllegalArgumentException("No generated adapter for " + observer.getClass().getName());
    }
}
