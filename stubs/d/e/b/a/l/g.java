// Stand-in for Play services' task executors (shrunk name d.e.b.a.l.g): a = main-thread executor.
package d.e.b.a.l;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class g {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
