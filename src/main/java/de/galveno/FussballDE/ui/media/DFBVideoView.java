/*
 * A VideoView that reports playback changes to a MediaViewerActivity through its state listener.
 * start shows the media controller and hides the activity chrome. pause, in portrait only, hides
 * the controller and shows the chrome again. Neither does anything extra until setStateListener
 * has been called.
 */
package de.galveno.FussballDE.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import de.galveno.FussballDE.MediaViewerActivity;

import unnamed.MediaCompletionListener;
import unnamed.VideoStateListener;

public class DFBVideoView extends VideoView {
    public VideoStateListener stateListener;

    public DFBVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DFBVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStateListener(VideoStateListener listener) {
        // The same object becomes the completion listener as well as the state listener.
        setOnCompletionListener(listener);
        stateListener = listener;
    }

    @Override
    public final void pause() {
        super.pause();
        if (stateListener != null) {
            // The listener is cast to MediaCompletionListener to reach its activity. Any other
            // VideoStateListener implementation throws ClassCastException here.
            MediaViewerActivity activity = ((MediaCompletionListener) stateListener).activity;
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so in landscape the controller
            // and chrome stay as they are. Inside this branch, the showChrome argument is always
            // true.
            if (activity.getResources().getConfiguration().orientation == 1) {
                activity.hideMediaController();
                activity.showChrome(
                        activity.getResources().getConfiguration().orientation == 1);
            }
        }
    }

    @Override
    public final void start() {
        super.start();
        if (stateListener != null) {
            MediaViewerActivity activity = ((MediaCompletionListener) stateListener).activity;
            // Orientation 2 is ORIENTATION_LANDSCAPE. The controller is shown with true in
            // landscape and with false in portrait.
            activity.showMediaController(
                    activity.getResources().getConfiguration().orientation == 2);
            activity.hideChrome(true);
        }
    }
}
