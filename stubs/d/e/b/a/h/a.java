// Stand-in for Play services' fused location client (shrunk name d.e.b.a.h.a): runs task API
// calls right away and returns their tasks.
package d.e.b.a.h;

import android.app.Activity;
import android.os.RemoteException;
import d.e.b.a.d.l.l.l;
import d.e.b.a.l.e_2;
import d.e.b.a.l.r;

public class a {
    public final Activity a;

    public a(Activity activity) {
        this.a = activity;
    }

    public <T> e_2<T> b(int method, l<a, T> call) {
        r<T> task = new r<>();
        try {
            call.a.run(this, task);
        } catch (RemoteException | RuntimeException e) {
            if (!task.isComplete()) {
                task.fail(e);
            }
        }
        return task;
    }
}
