// Stand-in for AndroidX Core's Pools.Pool interface (shrunk name c.i.i.c_2): an object pool.
package c.i.i;

public interface c_2<T> {
    /** acquire: an instance from the pool, or null when the pool is empty. */
    T b();

    /** release: puts the instance back; false when the pool is full. */
    boolean a(T instance);
}
