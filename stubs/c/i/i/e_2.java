// Stand-in for AndroidX Core's Pools.SynchronizedPool (shrunk name c.i.i.e_2): a fixed-size,
// thread-safe object pool.
package c.i.i;

public class e_2<T> implements c_2<T> {
    private final Object[] pool;
    private int size;

    public e_2(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    /**
     * Locks the pool itself, unlike AndroidX SynchronizedPool, which locks a private object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized T b() {
        if (size == 0) {
            return null;
        }
        size--;
        T instance = (T) pool[size];
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean a(T instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }
}
