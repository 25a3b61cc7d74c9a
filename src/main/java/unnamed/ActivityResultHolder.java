package unnamed;

import android.app.Activity;
import android.content.Intent;

import de.galveno.FussballDE.MainActivity;

/**
 * An activity result kept until the next onResume. A successful result of the media chooser
 * (request codes from 1000 for images, from 2000 for videos) goes to
 * MainActivity.handleCaptureResult with the media type, mime type, permission type and target
 * stored when the chooser was opened.
 */
public final class ActivityResultHolder implements Runnable {
    public final MainActivity activity;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public final int kind;

    public ActivityResultHolder(MainActivity activity, int requestCode, int resultCode, Intent data, int kind) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only results of the chooser's own requests (each stored its target under its code);
        // the picker's and crop screen's results go to their ActivityResult callbacks.
        if (resultCode != Activity.RESULT_OK || requestCode < MainActivity.defaultRequestBase
                || MainActivity.pendingStrings.indexOfKey(requestCode) < 0) {
            return;
        }
        int mediaType = requestCode >= MainActivity.videoRequestBase ? MainActivity.VIDEO_REQUEST_CODE : MainActivity.IMAGE_REQUEST_CODE;
        String target = MainActivity.pendingStrings.get(requestCode);
        MainActivity.pendingStrings.remove(requestCode);
        MainActivity.handleCaptureResult(activity, requestCode, MainActivity.pendingStrings.get(105), mediaType, data,
                activity.getPendingMediaCallback(), MainActivity.pendingStrings.get(106), target);
    }
}
