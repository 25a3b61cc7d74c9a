// Stand-in for the animated GIF library android-gif-drawable (its decoder is native code, not
// rebuilt): a texture view sized to the GIF its render thread opened; no frames are drawn.
// See README "Stand-ins (stubs/)".
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.Matrix;
import android.view.TextureView;

public class GifTextureView extends TextureView {
    public GifTextureView(Context context) {
        super(context);
    }

    /** Scales the view's content so the GIF fills it. */
    public void updateTextureViewSize(GifInfoHandle handle) {
        Matrix transform = new Matrix();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (handle.getWidth() > 0 && handle.getHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            transform.setScale(handle.getWidth() / viewWidth, handle.getHeight() / viewHeight);
        }
        setTransform(transform);
    }

    /** The thread that opens the GIF of a view. */
    public static class RenderThread extends Thread {
        public GifInfoHandle gifInfoHandle;
    }
}
