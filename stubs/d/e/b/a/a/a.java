// Stand-in for the Google Mobile Ads SDK's AdError (shrunk name d.e.b.a.a.a): an error code and message.
package d.e.b.a.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        a = code;
        b = message;
    }
}
