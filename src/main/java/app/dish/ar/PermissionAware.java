package app.dish.ar;

/**
 * An activity that wants to know just before the runtime permission request is made.
 */
public interface PermissionAware {
    void prepareForPermissionRequest();
}
