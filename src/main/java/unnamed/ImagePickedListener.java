package unnamed;

import android.net.Uri;

/**
 * A screen that shows an image picked for it: event 1 when the upload finished, 2 when the image
 * was deleted.
 */
public interface ImagePickedListener {
    void onImagePicked(Uri uri, ImageTarget target, int event);
}
