// Stand-in for AndroidX Core's ActivityCompat (shrunk name c.i.b.a): runtime permission requests.
package c.i.b;

import android.app.Activity;

public class a extends c.i.c.a {
    protected a() {
    }

    /** requestPermissions: the result arrives in the activity's onRequestPermissionsResult. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + java.util.Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }
}
