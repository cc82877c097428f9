// Stand-in for Play services' DeferredLifecycleHelper (shrunk name d.e.b.a.e.a): queues lifecycle
// ops until the delegate (field a) is created, then runs them on it.
package d.e.b.a.e;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.LinkedList;

public abstract class a {
    public c_2 a;
    private final LinkedList<LifecycleOp> queue = new LinkedList<>();

    // Creates the delegate and passes it to delegateCreated (or leaves a null if it cannot).
    protected abstract void createDelegate();

    protected void delegateCreated(c_2 delegate) {
        this.a = delegate;
        while (!queue.isEmpty()) {
            queue.removeFirst().run(delegate);
        }
    }

    public void c(Bundle savedInstanceState, LifecycleOp op) {
        if (a != null) {
            op.run(a);
            return;
        }
        queue.add(op);
        createDelegate();
    }

    // Drops queued ops whose state is at or above the given state.
    public void b(int state) {
        while (!queue.isEmpty() && queue.getLast().state() >= state) {
            queue.removeLast();
        }
    }

    // Shows a plain placeholder when no delegate could be created.
    public static void a(FrameLayout frame) {
        TextView text = new TextView(frame.getContext());
        text.setText("Map unavailable");
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
