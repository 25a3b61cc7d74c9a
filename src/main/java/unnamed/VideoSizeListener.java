/*
 * On every size change, copies the player's current video width and height into the view's C and D
 * fields; when both are non-zero, it sizes the view's surface holder to them and requests a layout
 * pass.
 */
package unnamed;

import android.media.MediaPlayer;

import com.universalvideoview.UniversalVideoView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final UniversalVideoView view;

    public VideoSizeListener(UniversalVideoView view) {
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int w, int h) {
        // 获取视频的原始宽高
        this.view.C = mp.getVideoWidth();
        this.view.D = mp.getVideoHeight();
        String tag = this.view.p;
        String.format("onVideoSizeChanged width=%d,height=%d", this.view.C, this.view.D);
        // A zero in either dimension, e.g. 640 by 0, leaves the surface size and the layout
        // untouched.
        if (this.view.C != 0 && this.view.D != 0) {
            // 设置 surfaceView 的大小
            this.view.getHolder().setFixedSize(this.view.C, this.view.D);
            this.view.requestLayout();
        }
    }
}
