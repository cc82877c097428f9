/*
 * Checks that ObjectKey takes its equality and hash from the wrapped object, while the bytes fed
 * to a digest come from the object's toString in UTF-8, and that a null object is refused.
 */
package app.cache.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class ObjectKeyTest {

    /** Equal by id; toString is the label. */
    static final class Tagged {
        final int id;
        final String label;

        Tagged(int id, String label) {
            this.id = id;
            this.label = label;
        }

        /**
         * Ignores the label, so two objects with the same id and different text are equal.
         */
        @Override public boolean equals(Object o) {
            return o instanceof Tagged && ((Tagged) o).id == id;
        }

        @Override public int hashCode() {
            return id;
        }

        @Override public String toString() {
            return label;
        }
    }

    /**
     * Returns the SHA-256 of whatever key.b fed into a fresh digest.
     */
    static byte[] digest(ObjectKey key) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        key.b(sha);
        return sha.digest();
    }

    @Test
    public void keysFollowTheObjectButDigestItsToStringInUtf8() throws Exception {
        ObjectKey key = new ObjectKey(new Tagged(7, "été"));
        ObjectKey sameObjectOtherText = new ObjectKey(new Tagged(7, "ete"));
        assertEquals(key, sameObjectOtherText);
        assertNotEquals(key, new ObjectKey(new Tagged(8, "été")));
        assertEquals(7, key.hashCode());
        // The accented text encodes to more bytes in UTF-8 than in a single-byte charset, so a
        // match fixes the charset.
        byte[] utf8 = MessageDigest.getInstance("SHA-256").digest("été".getBytes(StandardCharsets.UTF_8));
        assertEquals(Arrays.toString(utf8), Arrays.toString(digest(key)));
        // Equal keys can still feed different bytes, because the label differs.
        assertFalse(Arrays.equals(digest(key), digest(sameObjectOtherText)));
    }

    @Test
    public void nullIsRejected() {
        // The message is compared exactly.
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> new ObjectKey(null)).getMessage());
    }
}
