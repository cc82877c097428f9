package d.c.a.s;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Forwards every call to b. The last IOException from a read or skip is kept in c and still
 * rethrown.
 */
public final class d_2 extends InputStream {
    public static final Queue<d_2> d_4;
    public IOException c;
    public InputStream b;

    static {
        char[] chars = j.a_3;
        // ArrayDeque is not synchronized, so a() locks on the queue before offering to it.
        d_4 = new ArrayDeque<>(0);
    }

    @Override // java.io.InputStream
    public synchronized void reset() throws IOException {
        // Unlike read and skip, failures here and in mark, available and close are not recorded in
        // c.
        this.b.reset();
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return this.b.markSupported();
    }

    @Override // java.io.InputStream
    public void mark(int readLimit) {
        this.b.mark(readLimit);
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        try {
            return this.b.read();
        } catch (IOException e) {
            this.c = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return this.b.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.c = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        try {
            return this.b.read(buffer);
        } catch (IOException e) {
            this.c = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public long skip(long byteCount) throws IOException {
        try {
            return this.b.skip(byteCount);
        } catch (IOException e) {
            this.c = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.b.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.b.close();
    }

    // Clears this stream and returns it to the shared queue
    public void a() {
        // Once b is null, any further read, mark or close throws NullPointerException until b is
        // set again.
        this.c = null;
        this.b = null;
        synchronized (d_4) {
            d_4.offer(this);
        }
    }
}
