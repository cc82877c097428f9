// Stand-in for the Google Mobile Ads SDK's AdRequest (shrunk name d.e.b.a.a.f_2) and its Builder (f_2.a).
package d.e.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
