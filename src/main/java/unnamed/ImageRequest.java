/*
 * Wraps one Picasso RequestCreator so callers can chain fitting, placeholder and transformation
 * settings. Each setter changes the wrapped request and returns this same wrapper, and into starts
 * the load.
 */
package unnamed;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * One image load of the ImageLoader (Picasso's RequestCreator): how the image is fitted and
 * transformed, and the view it goes into.
 */
public final class ImageRequest {
    public final RequestCreator requestData;

    public ImageRequest(RequestCreator requestData) {
        this.requestData = requestData;
    }

    public ImageRequest transform(Transformation transformation) {
        requestData.transform(transformation);
        return this;
    }

    /**
     * fit waits until the target view is laid out and then sizes the image to it.
     */
    public ImageRequest fit() {
        requestData.fit();
        return this;
    }

    public ImageRequest placeholder(int resourceId) {
        requestData.placeholder(resourceId);
        return this;
    }

    public ImageRequest noFade() {
        requestData.noFade();
        return this;
    }

    /**
     * centerCrop and centerInside need a target size, such as the one fit supplies.
     */
    public ImageRequest centerCrop() {
        requestData.centerCrop();
        return this;
    }

    public ImageRequest centerInside() {
        requestData.centerInside();
        return this;
    }

    public ImageRequest onlyScaleDown() {
        requestData.onlyScaleDown();
        return this;
    }

    /**
     * Picasso requires this on the main thread, and the callback hears success or error.
     */
    public void into(ImageView view, Callback callback) {
        requestData.into(view, callback);
    }
}
