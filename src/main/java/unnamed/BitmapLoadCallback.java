package unnamed;

import android.graphics.Bitmap;

/** Gets an image loaded as a bitmap, or the reason it failed. */
public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onLoadFailed(Exception ex);
}
