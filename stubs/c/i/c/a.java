// Stand-in for AndroidX Core's ContextCompat (shrunk name c.i.c.a): permission check through the context.
package c.i.c;

import android.content.Context;
import android.os.Process;

public class a {
    protected a() {
    }

    /** checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
