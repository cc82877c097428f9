// Stand-in for the Google Mobile Ads SDK's InitializationStatus (shrunk name d.e.b.a.a.a0.b_2).
package d.e.b.a.a.a0;

public class b_2 {
}
