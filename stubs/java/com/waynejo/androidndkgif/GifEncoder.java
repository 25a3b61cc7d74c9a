// Stand-in for the native GIF encoder library (androidndkgif; not served by a registry, and its
// encoder is native code): a plain stand-in that takes the frames and writes no image data, so
// the project's GIF creation (TrackingProvider.createGif) runs. Written from the app's callers;
// see README "Stand-ins (stubs/)".
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

public class GifEncoder {
    /** The native encoder's handle (0 while none is open). */
    public long a;
    private int width;
    private int height;
    private String path;
    private int frames;

    /** Opens an encoder for frames of the given size writing to the given file. */
    public void c(int width, int height, String path) {
        this.width = width;
        this.height = height;
        this.path = path;
        this.frames = 0;
    }

    /** Adds a frame shown for the given time in milliseconds. */
    public boolean encodeFrame(Bitmap bitmap, int delayMs) {
        frames++;
        return true;
    }

    public void close() {
        a = 0L;
    }
}
