// Stub helper (no counterpart name): the map delegate behind GoogleMap. It draws nothing; it keeps
// the map type and camera, and reports the map as loaded on the main looper.
package d.e.b.a.i;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.maps.model.CameraPosition;

public class MapDelegate {
    public int mapType = 1;
    public CameraPosition camera;

    public MapDelegate(CameraPosition camera) {
        this.camera = camera;
    }

    // setMapType
    public void x0(int mapType) throws RemoteException {
        this.mapType = mapType;
    }

    // setOnMapLoadedCallback
    public void M2(final i callback) throws RemoteException {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapLoaded();
            }
        });
    }
}
