// Stand-in for Play services' map-loaded callback wrapper (shrunk name d.e.b.a.i.i).
package d.e.b.a.i;

public class i {
    public final a.a_2 a;

    public i(a.a_2 callback) {
        this.a = callback;
    }

    public void onMapLoaded() {
        this.a.a();
    }
}
