// Stand-in for the image-loading library's Util class (shrunk name d.c.a.s.j): a_3 = hex digits.
package d.c.a.s;

public final class j {
    public static final char[] a_3 = "0123456789abcdef".toCharArray();
}
