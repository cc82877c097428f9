// Stand-in for Play services' GoogleMap (shrunk name d.e.b.a.i.a): wraps the map delegate (field a).
// Nested a_2 stands in for OnMapLoadedCallback.
package d.e.b.a.i;

public class a {
    public final MapDelegate a;

    public a(MapDelegate delegate) {
        this.a = delegate;
    }

    // OnMapLoadedCallback
    public interface a_2 {
        default void a() {
        }
    }
}
