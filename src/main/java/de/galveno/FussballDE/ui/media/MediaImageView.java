/*
 * A clickable touch image view that receives bitmap load results as a BitmapLoadListener. On
 * success the bitmap goes to two BitmapTask jobs, one posted to the UI thread and one on a new
 * background thread. On failure the exception goes, on the UI thread, to the MediaLoadCallback set
 * through setCallback.
 */
package de.galveno.FussballDE.ui.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import java.io.File;

import unnamed.BitmapLoadListener;
import unnamed.BitmapTask;
import unnamed.DispatchRunnable;
import unnamed.MediaLoadCallback;

public class MediaImageView extends ClickableTouchImageView implements BitmapLoadListener {
    public MediaLoadCallback callback;
    public File mediaFile;

    public MediaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(MediaLoadCallback callback) {
        this.callback = callback;
    }

    public void setMediaFile(File mediaFile) {
        this.mediaFile = mediaFile;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Mode 0 runs through post on the UI thread, where view changes are allowed. Mode 1 runs
        // at the same time on a new thread, so the two jobs have no fixed order.
        post(new BitmapTask(this, bitmap, 0));
        new Thread(new BitmapTask(this, bitmap, 1)).start();
    }

    @Override
    public final void onBitmapFailed(Exception exception) {
        MediaLoadCallback callback = this.callback;
        // A failure is dropped if no callback has been set yet. The check happens now, but the
        // exception is only delivered once the posted DispatchRunnable runs.
        if (callback != null) {
            post(new DispatchRunnable(this, exception));
        }
    }
}
