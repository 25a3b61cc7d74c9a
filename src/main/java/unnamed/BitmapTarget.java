/*
 * Base for one bitmap request. It keeps the loader, image target, requested width and height and a
 * key, and reaches the caller's object only through a ReferenceHolder registered with the loader's
 * referenceQueue. Subclasses receive the outcome in onBitmapLoaded or onBitmapFailed, and cancel
 * just sets the cancelled flag.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;

public abstract class BitmapTarget {
    public boolean loaded;
    public boolean cancelled;
    public final ImageLoader request;
    public final ImageTarget target;
    public final ReferenceHolder referenceHolder;
    public final int width;
    public final int height;
    public final String key;
    public final BitmapTarget self;

    public BitmapTarget(ImageLoader imageLoader, Object obj, ImageTarget imageTarget, int i, int i2, String str) {
        this.request = imageLoader;
        this.target = imageTarget;
        // A null object gets no holder, so getTarget returns null from the start.
        this.referenceHolder = obj == null ? null : new ReferenceHolder(this, obj, imageLoader.referenceQueue);
        this.width = i;
        this.height = i2;
        this.key = str;
        this.self = this;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, int i);

    public void cancel() {
        this.cancelled = true;
    }

    public final Object getTarget() {
        Reference reference = this.referenceHolder;
        return reference == null ? null : reference.get();
    }

    public abstract void onBitmapFailed(Exception exc);
}
