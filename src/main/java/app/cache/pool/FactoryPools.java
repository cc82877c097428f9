/*
 * Builds pools that hand out cached instances and create new ones from a factory when the wrapped
 * pool has none. Acquire with b and return with a. On return a Poolable is flagged through its
 * verifier and passed to the resetter before being offered back. threadSafe wraps an e_2 of the
 * given size and pairs it with the do-nothing EMPTY_RESETTER.
 */
package app.cache.pool;

import android.util.Log;

public final class FactoryPools {
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    public static <T extends Poolable> c.i.i.c_2<T> threadSafe(int maxPoolSize, Factory<T> factory) {
        // The raw cast lets the Object resetter serve any T; it is safe only because that resetter
        // ignores its argument.
        return new FactoryPool<>(new c.i.i.e_2<>(maxPoolSize), factory, (Resetter) EMPTY_RESETTER);
    }

    public static final class FactoryPool<T> implements c.i.i.c_2<T> {
        public final c.i.i.c_2<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(c.i.i.c_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override // c.i.i.c_2
        public T b() {
            // When the pool returns null, a fresh instance comes from the factory.
            T instance = this.pool.b();
            if (instance == null) {
                instance = this.factory.create();
                // The class of each newly created instance is logged only when verbose logging is
                // enabled for the tag "FactoryPools".
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    StringBuilder builder = new StringBuilder("Created new ");
                    builder.append(instance.getClass());
                    Log.v("FactoryPools", builder.toString());
                }
            }
            // For Poolable instances, the verifier's released flag a is cleared on acquire and set
            // on release.
            if (instance instanceof Poolable) {
                ((d.c.a.s.k.d_2.b_2) ((Poolable) instance).getVerifier()).a = false;
            }
            return instance;
        }

        @Override // c.i.i.c_2
        public boolean a(T instance) {
            if (instance instanceof Poolable) {
                ((d.c.a.s.k.d_2.b_2) ((Poolable) instance).getVerifier()).a = true;
            }
            // Reset runs before the offer, and the result is whatever the wrapped pool's a reports
            // for this instance.
            this.resetter.reset(instance);
            return this.pool.a(instance);
        }
    }

    public interface Poolable {
        d.c.a.s.k.d_2 getVerifier();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Factory<T> {
        T create();
    }
}
