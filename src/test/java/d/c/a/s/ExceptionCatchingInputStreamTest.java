/*
 * Tests a pooled input stream wrapper. Calls pass through to the stream in its public wrapped
 * field, and an IOException from read or skip is both rethrown and stored in its exception field.
 * release clears both fields and offers the object back to the static QUEUE. QUEUE is emptied
 * before each test, so the final poll can only return the stream released there.
 */
package d.c.a.s;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;

public class ExceptionCatchingInputStreamTest {
    final ExceptionCatchingInputStream stream = new ExceptionCatchingInputStream();

    @Before
    public void emptyQueue() {
        ExceptionCatchingInputStream.QUEUE.clear();
    }

    @Test
    public void forwardsReadsSkipsMarksAndClose() throws IOException {
        // An array holds the flag because the anonymous class can only capture effectively final
        // locals.
        boolean[] closed = {false};
        stream.wrapped = new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5}) {
            @Override public void close() {
                closed[0] = true;
            }
        };
        // Over bytes 1 to 5: read gives 1, and mark is set at offset 1. skip moves to offset 3,
        // and the read fills {4, 5}. reset returns to offset 1, where read(buffer, 1, 1) puts 2 in
        // buffer[1], leaving 3, 4 and 5 for available.
        assertEquals(1, stream.read());
        assertTrue(stream.markSupported());
        stream.mark(10);
        assertEquals(2, stream.skip(2));
        byte[] buffer = new byte[2];
        assertEquals(2, stream.read(buffer));
        assertArrayEquals(new byte[] {4, 5}, buffer);
        stream.reset();
        assertEquals(1, stream.read(buffer, 1, 1));
        assertEquals(2, buffer[1]);
        assertEquals(3, stream.available());
        stream.close();
        assertTrue(closed[0]);
    }

    @Test
    public void keepsAndRethrowsReadAndSkipFailuresUntilReturnedToTheQueue() {
        IOException broken = new IOException("broken");
        stream.wrapped = new InputStream() {
            @Override public int read() throws IOException {
                throw broken;
            }

            @Override public long skip(long n) throws IOException {
                throw new IOException("skip");
            }
        };
        // InputStream's default read(byte[]) calls read() for the first byte, so the very same
        // exception object surfaces and is stored.
        assertSame(broken, assertThrows(IOException.class, () -> stream.read(new byte[1])));
        assertSame(broken, stream.exception);
        // A later failure replaces the stored exception.
        IOException skipped = assertThrows(IOException.class, () -> stream.skip(1));
        assertSame(skipped, stream.exception);

        stream.release();
        assertNull(stream.exception);
        assertNull(stream.wrapped);
        assertSame(stream, ExceptionCatchingInputStream.QUEUE.poll());
    }
}
