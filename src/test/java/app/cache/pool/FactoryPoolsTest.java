/*
 * Checks that a thread-safe factory pool of capacity one reuses a released instance, refuses a
 * second release when full, and creates new objects only when empty, while tracking each object's
 * released flag.
 */
package app.cache.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import d.c.a.s.k.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static final class Pooled implements FactoryPools.Poolable {
        final d_2.b_2 verifier = new d_2.b_2();

        @Override public d_2 getVerifier() {
            return verifier;
        }
    }

    @Test
    public void acquireReusesReleasedInstancesElseMakesNewOnesAndTracksTheReleasedFlag() {
        // A one-element array lets the lambda count creations, since captured locals must be
        // effectively final.
        int[] made = {0};
        c.i.i.c_2<Pooled> pool = FactoryPools.threadSafe(1, () -> {
            made[0]++;
            return new Pooled();
        });
        Pooled first = pool.b();
        assertEquals(1, made[0]);
        assertFalse(first.verifier.a);

        assertTrue(pool.a(first));
        assertTrue(first.verifier.a);
        // The capacity of one, passed to threadSafe, is already used by first.
        assertFalse("pool of one is full", pool.a(new Pooled()));

        assertSame(first, pool.b());
        assertFalse(first.verifier.a);
        // The pool was emptied by the reuse above, so the factory runs again and made becomes 2.
        assertNotSame(first, pool.b());
        assertEquals(2, made[0]);
    }
}
