package unnamed;

import android.media.MediaPlayer;

/**
 * Told when the media viewer's video has played to its end.
 */
public interface VideoStateListener extends MediaPlayer.OnCompletionListener {
}
