// Stub helper (no counterpart name): the work a task API call performs against its client,
// completing the given task.
package d.e.b.a.d.l.l;

import android.os.RemoteException;
import d.e.b.a.l.r;

public interface RemoteCall<A, T> {
    void run(A client, r<T> task) throws RemoteException;
}
