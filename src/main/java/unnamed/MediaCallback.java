package unnamed;

/**
 * The screen a photo or video upload was started from (the match's info tab); handed through the
 * permission request and the media chooser to the upload dialog.
 */
public interface MediaCallback {
}
