package unnamed;

/**
 * A failure of the player while handling a message.
 */
public class PlaybackFailure extends Exception {
    public PlaybackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
