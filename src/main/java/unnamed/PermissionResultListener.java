package unnamed;

/**
 * Hears whether the permissions asked for were granted.
 */
public interface PermissionResultListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
