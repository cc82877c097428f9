/*
 * Runnable that reports the current grant state of each permission back to the activity without
 * showing a system prompt, by calling its onRequestPermissionsResult with request code 0.
 */
package app.dish.ar;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionRequester implements Runnable {
    public final String[] permissions;
    public final Activity activity;

    public PermissionRequester(String[] permissions, Activity activity) {
        this.permissions = permissions;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Parallel to permissions; each entry holds PackageManager's PERMISSION_GRANTED or
        // PERMISSION_DENIED.
        int[] results = new int[permissions.length];
        PackageManager manager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0, n = permissions.length; i < n; i++) {
            results[i] = manager.checkPermission(permissions[i], packageName);
        }
        // The activity must implement PermissionResultListener, otherwise this cast throws
        // ClassCastException.
        PermissionResultListener listener = (PermissionResultListener)activity;
        listener.onRequestPermissionsResult(0, permissions, results);
    }
}
