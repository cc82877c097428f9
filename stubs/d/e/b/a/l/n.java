// Stand-in for Play services' on-complete listener entry (shrunk name d.e.b.a.l.n): runs its
// listener on its executor once the task is complete.
package d.e.b.a.l;

import java.util.concurrent.Executor;

public class n<T> {
    private final Executor executor;
    private final c_2<T> listener;

    public n(Executor executor, c_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(final e_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task);
            }
        });
    }
}
