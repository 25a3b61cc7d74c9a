/*
 * Permission result handler that keeps a media request's arguments and, once the permissions are
 * granted, passes them to MainActivity.launchMediaChooser.
 */
package unnamed;

import de.galveno.FussballDE.MainActivity;


/**
 * Once the storage and camera permissions are held, opens the media chooser that was asked for.
 */
public final class MediaPermissionCallback extends PermissionResultHandler {
    public final MainActivity activity;
    public final String targetId;
    public final int mediaType;
    public final MediaCallback callback;
    public final String mimeType;
    public final String permissionType;

    public MediaPermissionCallback(MainActivity activity, String targetId, int mediaType, MediaCallback callback, String mimeType, String permissionType) {
        this.activity = activity;
        this.targetId = targetId;
        this.mediaType = mediaType;
        this.callback = callback;
        this.mimeType = mimeType;
        this.permissionType = permissionType;
    }

    @Override
    public final void onPermissionsGranted() {
        // All six stored values go through as given and in constructor order, so the chooser gets
        // the target, type, callback, MIME type and permission type that were requested.
        activity.launchMediaChooser(targetId, mediaType, callback, mimeType, permissionType);
    }
}
