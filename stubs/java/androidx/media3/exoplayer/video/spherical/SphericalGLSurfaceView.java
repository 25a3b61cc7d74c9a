// Stand-in for the Media3 ExoPlayer media library's 360° video view (not rebuilt): the ExoPlayer
// stand-in's view (a GL surface view that keeps the video surface it hands to its listeners). See
// README "Stand-ins (stubs/)".
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;

public final class SphericalGLSurfaceView extends com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView {

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }
}
