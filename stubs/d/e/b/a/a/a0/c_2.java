// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (shrunk name d.e.b.a.a.a0.c_2).
package d.e.b.a.a.a0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
