// Stand-in for Play services' RuntimeRemoteException (shrunk name d.e.b.a.i.f.a).
package d.e.b.a.i.f;

import android.os.RemoteException;

public class a extends RuntimeException {
    public a(RemoteException cause) {
        super(cause);
    }
}
