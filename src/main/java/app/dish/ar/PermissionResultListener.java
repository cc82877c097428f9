package app.dish.ar;

/**
 * Defines an interface for handling the results of permissions requests i.e. from the user granting permission to location etc.
 */
public interface PermissionResultListener {

    /**
     * grantResults holds one result per entry in permissions, in the same order.
     */
    void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults);

}
