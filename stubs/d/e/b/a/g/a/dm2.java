// Stand-in for the Google Mobile Ads SDK's static client holder (shrunk name d.e.b.a.g.a.dm2): dm2.j.b is the rl2 client.
package d.e.b.a.g.a;

public class dm2 {
    public static final dm2 j = new dm2();
    public final rl2 b = new rl2();
}
