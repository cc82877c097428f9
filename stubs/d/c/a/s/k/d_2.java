// Stand-in for the image-loading library's StateVerifier (shrunk name d.c.a.s.k.d_2); nested b_2 is
// the default verifier with its released flag a.
package d.c.a.s.k;

public abstract class d_2 {
    public static class b_2 extends d_2 {
        public volatile boolean a;
    }
}
