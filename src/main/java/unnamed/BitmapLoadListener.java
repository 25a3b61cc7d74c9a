package unnamed;

import android.graphics.Bitmap;

/**
 * Told when an image it asked the image loader for has arrived or failed.
 */
public interface BitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Exception exception);
}
