// Stand-in for the Google Mobile Ads SDK's ad manager (shrunk name d.e.b.a.g.a.xm2): loads finish on the main looper with a placeholder ad.
package d.e.b.a.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.e.b.a.a.q;

public class xm2 {
    public fh2 appOpenListener;

    public void b3(ql2 appOpenOrientation) throws RemoteException {
    }

    public void L1(fh2 listener) throws RemoteException {
        appOpenListener = listener;
    }

    /** Loads an app open ad; the result goes to the listener set with L1. */
    public void g3(oo2 request) throws RemoteException {
        final int error = q.testLoadError;
        final fh2 listener = appOpenListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != 0) {
                    listener.a.a(q.loadError(error));
                } else {
                    listener.a.b(new d.e.b.a.a.w.a());
                }
            }
        });
    }

    /** Loads an interstitial ad; the result goes to the callback in al2. */
    public void A2(oo2 request, final al2<?> listener) throws RemoteException {
        final int error = q.testLoadError;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != 0) {
                    listener.a.a(q.loadError(error));
                } else {
                    listener.a.b(new d.e.b.a.a.c0.a());
                }
            }
        });
    }
}
