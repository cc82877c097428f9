// Stand-in for AndroidX Lifecycle's LifecycleRegistry: a Lifecycle (c.p.e_2) that keeps the
// current state and hands each event to its observers. An observer is reached through its
// generated adapter <Observer>_LifecycleAdapter (a c.p.d_2) when that class exists, otherwise
// through its methods annotated with c.p.q.
package c.p;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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
    private final Map<h, ObserverDispatcher> observers = new LinkedHashMap<>();

    public LifecycleRegistry(i owner) {
        this.owner = owner;
    }

    /** addObserver: a new observer first receives the events up to the current state. */
    @Override
    public synchronized void a(h observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverDispatcher dispatcher = new ObserverDispatcher(observer);
        observers.put(observer, dispatcher);
        for (int s = 1; s <= state; s++) {
            dispatcher.dispatch(owner, UP[s - 1]);
        }
    }

    public synchronized void removeObserver(h observer) {
        observers.remove(observer);
    }

    /** Forgets every observer and returns to INITIALIZED. */
    public synchronized void clear() {
        observers.clear();
        state = 0;
    }

    public void handleLifecycleEvent(e_2.a event) {
        List<ObserverDispatcher> targets;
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
                case ON_DESTROY:
                    state = -1;
                    break;
                default:
                    throw new IllegalArgumentException("ON_ANY is not a real event");
            }
            targets = new ArrayList<>(observers.values());
        }
        for (ObserverDispatcher target : targets) {
            target.dispatch(owner, event);
        }
    }

    /** Calls one observer, through its generated adapter or its annotated methods. */
    public static class ObserverDispatcher {
        public final h observer;
        public final d_2 adapter;
        public final List<Method> methods = new ArrayList<>();

        public ObserverDispatcher(h observer) {
            this.observer = observer;
            this.adapter = findAdapter(observer);
            if (adapter == null) {
                for (Class<?> c = observer.getClass(); c != null; c = c.getSuperclass()) {
                    for (Method m : c.getDeclaredMethods()) {
                        if (m.getAnnotation(q.class) != null) {
                            m.setAccessible(true);
                            methods.add(m);
                        }
                    }
                }
            }
        }

        private static d_2 findAdapter(h observer) {
            Class<?> c = observer.getClass();
            String name = c.getCanonicalName();
            if (name == null) {
                return null;
            }
            String pkg = c.getPackage() == null ? "" : c.getPackage().getName();
            String simple = pkg.isEmpty() ? name : name.substring(pkg.length() + 1);
            String adapterName = (pkg.isEmpty() ? "" : pkg + ".") + simple.replace('.', '_') + "_LifecycleAdapter";
            try {
                Class<?> adapterClass = Class.forName(adapterName, true, c.getClassLoader());
                Constructor<?> constructor = adapterClass.getDeclaredConstructor(c);
                constructor.setAccessible(true);
                return (d_2) constructor.newInstance(observer);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                return null;
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException("Cannot create " + adapterName, e);
            }
        }

        public void dispatch(i owner, e_2.a event) {
            if (adapter != null) {
                n logger = new n();
                adapter.a(owner, event, false, logger);
                adapter.a(owner, event, true, logger);
                return;
            }
            for (Method m : methods) {
                e_2.a wanted = m.getAnnotation(q.class).value();
                if (wanted != event && wanted != e_2.a.ON_ANY) {
                    continue;
                }
                int count = m.getParameterTypes().length;
                Object[] args = count == 0 ? new Object[0] : count == 1 ? new Object[]{owner} : new Object[]{owner, event};
                try {
                    m.invoke(observer, args);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                }
            }
        }
    }
}
