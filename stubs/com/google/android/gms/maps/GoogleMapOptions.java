// Stand-in for Play services' GoogleMapOptions: only the fields the app sets. The stand-in map
// view keeps them but draws nothing, so the Boolean UI flags have no effect.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class GoogleMapOptions {
    public Boolean g;
    public Boolean l;
    public Boolean m;
    // initial camera
    public CameraPosition e;
}
