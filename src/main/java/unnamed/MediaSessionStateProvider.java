/*
 * Contract for reading a media session's playback state and playback info, and for storing and
 * reading its callback data.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

public interface MediaSessionStateProvider {
    PlaybackStateCompat getPlaybackState();

    SessionPlaybackInfo getPlaybackInfo();

    void setCallbackData(SessionCallbackData callbackData);

    SessionCallbackData getCallbackData();
}
