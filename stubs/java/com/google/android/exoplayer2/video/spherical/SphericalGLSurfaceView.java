// Stand-in for the ExoPlayer media library's 360° video view (not rebuilt): a GL surface view
// that keeps the video surface it hands to its listeners. See README "Stand-ins (stubs/)".
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView extends GLSurfaceView {

    /** Told when the video surface is there and when it goes. */
    public interface VideoSurfaceListener {
        void onVideoSurfaceCreated(Surface surface);

        void onVideoSurfaceDestroyed(Surface surface);
    }

    public final CopyOnWriteArrayList<VideoSurfaceListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    public void addVideoSurfaceListener(VideoSurfaceListener listener) {
        videoSurfaceListeners.add(listener);
    }

    public void removeVideoSurfaceListener(VideoSurfaceListener listener) {
        videoSurfaceListeners.remove(listener);
    }
}
