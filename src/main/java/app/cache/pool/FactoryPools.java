package app.cache.pool;

import android.util.Log;

public final class FactoryPools {
    public static final e_2<Object> a_3 = new e_2<Object>() {
        @Override
        public void a(Object object) {
        }
    };

    /**
     * Wraps a pool of size maxPoolSize with the factory as fallback and a resetter that does
     * nothing.
     */
    public static <T extends d_2> c.i.i.c_2<T> a(int maxPoolSize, b_2<T> factory) {
        c.i.i.e_2 pool = new c.i.i.e_2<>(maxPoolSize);
        e_2 resetter = FactoryPools.a_3;
        return new c_2<>(pool, factory, resetter);
    }

    public static final class c_2<T> implements c.i.i.c_2<T> {
        public final c.i.i.c_2<T> c;
        public final b_2<T> a_3;
        public final e_2<T> b;

        public c_2(c.i.i.c_2<T> pool, b_2<T> factory, e_2<T> resetter) {
            this.c = pool;
            this.a_3 = factory;
            this.b = resetter;
        }

        @Override // c.i.i.c_2
        public T b() {
            // When the pool returns null, a fresh instance comes from the factory. Level 2 is
            // Log.VERBOSE.
            T instance = this.c.b();
            if (instance == null) {
                instance = this.a_3.a();
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder builder = new StringBuilder("Created new ");
                    builder.append(instance.getClass());
                    Log.v("FactoryPools", builder.toString());
                }
            }
            // For d_2 instances, flag a is cleared on acquire and set on release.
            if (instance instanceof d_2) {
                ((d.c.a.s.k.d_2.b_2) ((d_2) instance).f()).a = false;
            }
            return instance;
        }

        @Override // c.i.i.c_2
        public boolean a(T instance) {
            if (instance instanceof d_2) {
                ((d.c.a.s.k.d_2.b_2) ((d_2) instance).f()).a = true;
            }
            // The resetter runs before the instance goes back to the pool. The pool's result is
            // returned unchanged.
            this.b.a(instance);
            return this.c.a(instance);
        }
    }

    public interface d_2 {
        d.c.a.s.k.d_2 f();
    }

    public interface e_2<T> {
        void a(T object);
    }

    public interface b_2<T> {
        T a();
    }
}
