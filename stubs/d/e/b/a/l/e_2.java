// Stand-in for Play services' Task (shrunk name d.e.b.a.l.e_2).
package d.e.b.a.l;

public abstract class e_2<T> {
    // isSuccessful
    public abstract boolean k();

    // getResult; a failure is thrown wrapped in a RuntimeException
    public abstract T h();

}
