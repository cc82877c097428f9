// Stub helper (no counterpart name): the task's queue of listener entries.
package d.e.b.a.l;

import java.util.ArrayDeque;

public class ListenerQueue<T> {
    private final ArrayDeque<n<T>> entries = new ArrayDeque<>();

    // add
    public void b(n<T> entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    // Hands the complete task to every queued entry, emptying the queue.
    public void flush(e_2<T> task) {
        while (true) {
            n<T> entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.onComplete(task);
        }
    }
}
