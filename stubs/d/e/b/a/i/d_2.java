// Stand-in for Play services' OnMapReadyCallback (shrunk name d.e.b.a.i.d_2).
package d.e.b.a.i;

public interface d_2 {
    void a(a map);
}
