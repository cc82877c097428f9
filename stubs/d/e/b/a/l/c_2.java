// Stand-in for Play services' OnCompleteListener (shrunk name d.e.b.a.l.c_2).
package d.e.b.a.l;

public interface c_2<T> {
    void a(e_2<T> task);
}
