// Stand-in for Play services' last-location remote call (shrunk name d.e.b.a.h.u): completes the
// task with the platform LocationManager's newest last known fix over all providers (null if none).
// Without a location permission the task fails with a SecurityException.
package d.e.b.a.h;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import d.e.b.a.d.l.l.RemoteCall;
import d.e.b.a.l.r;

public class u implements RemoteCall<a, Location> {
    public final a b;

    public u(a client) {
        this.b = client;
    }

    @Override
    public void run(a client, r<Location> task) {
        Context context = client.a;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            task.fail(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            if (manager != null) {
                for (String provider : manager.getAllProviders()) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                        newest = fix;
                    }
                }
            }
        } catch (SecurityException e) {
            task.fail(e);
            return;
        }
        task.complete(newest);
    }
}
