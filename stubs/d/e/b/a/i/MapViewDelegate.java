// Stub helper (no counterpart name): the map view delegate behind the MapView. It only records its
// lifecycle and owns the single map.
package d.e.b.a.i;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.maps.GoogleMapOptions;

public class MapViewDelegate {
    public boolean created;
    public boolean resumed;
    public boolean destroyed;
    public final MapDelegate map;

    public MapViewDelegate(GoogleMapOptions options) {
        this.map = new MapDelegate(options == null ? null : options.e);
    }

    public void onCreate(Bundle savedInstanceState) throws RemoteException {
        created = true;
    }

    public void onResume() throws RemoteException {
        resumed = true;
    }

    public void onPause() throws RemoteException {
        resumed = false;
    }

    public void onDestroy() throws RemoteException {
        resumed = false;
        destroyed = true;
    }

    // getMapAsync: calls back right away with the map.
    public void i4(h callback) throws RemoteException {
        callback.onMapReady(map);
    }
}
