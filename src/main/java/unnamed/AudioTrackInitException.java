/*
 * Checked exception for a failed audio track setup that keeps the Format involved and whether the
 * failure is recoverable, with a message built from the track state and configuration numbers
 * before the superclass constructor runs.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;
    public final Format format;

    public AudioTrackInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, Format format, boolean recoverable, RuntimeException cause) {
        // The message is built in a static helper because it has to exist before super is called,
        // when no instance fields are set yet.
        super(buildMessage(audioTrackState, sampleRate, channelConfig, bufferSize, recoverable), cause);
        this.recoverable = recoverable;
        this.format = format;
    }

    private static String buildMessage(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, boolean recoverable) {
        String suffix = recoverable ? " (recoverable)" : "";
        // The builder is sized to the suffix length plus 80; for state 0, rate 44100, config 12
        // and buffer 8192 the chain reads "AudioTrack init failed 0 Config(44100, 12, 8192", and
        // CodeTable.appendAndBuild is then handed ")" and the suffix to finish it.
        return CodeTable.appendAndBuild(")", suffix, new StringBuilder(suffix.length() + 80).append("AudioTrack init failed ").append(audioTrackState).append(" Config(").append(sampleRate).append(", ").append(channelConfig).append(", ").append(bufferSize));
    }
}
