// Stand-in for Play services' map-ready callback wrapper (shrunk name d.e.b.a.i.h): wraps an
// OnMapReadyCallback and hands it the map.
package d.e.b.a.i;

public class h {
    public final d_2 a;

    public h(d_2 callback) {
        this.a = callback;
    }

    public void onMapReady(MapDelegate delegate) {
        this.a.a(new d.e.b.a.i.a(delegate));
    }
}
