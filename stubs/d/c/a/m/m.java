// Stand-in for the image-loading library's cache Key interface (shrunk name d.c.a.m.m).
package d.c.a.m;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface m {
    Charset a_3 = StandardCharsets.UTF_8;

    // updateDiskCacheKey
    void b(MessageDigest messageDigest);
}
