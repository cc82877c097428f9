// Stand-in for the Google Mobile Ads SDK's ad client (shrunk name d.e.b.a.g.a.rl2).
package d.e.b.a.g.a;

public class rl2 {
}
