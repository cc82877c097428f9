// Stand-in for Play services' Task implementation (shrunk name d.e.b.a.l.r), with the nested
// "TaskOnStopCallback" (r.a).
package d.e.b.a.l;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class r<T> extends e_2<T> {
    public final ListenerQueue<T> b = new ListenerQueue<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    @Override
    public synchronized T h() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public void complete(T value) {
        finish(value, null);
    }

    public void fail(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
        }
        b.flush(this);
    }

    // Flushes the listener queue if the task is complete.
    public void g() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    // TaskOnStopCallback: registered in the activity's lifecycle fragment, holding the listener
    // entries tied to the activity.
    public static class a extends LifecycleCallback {
        public final List<WeakReference<n<?>>> c = new ArrayList<>();

        public a(d.e.b.a.d.l.l.g fragment) {
            super(fragment);
            fragment.b("TaskOnStopCallback", this);
        }
    }
}
