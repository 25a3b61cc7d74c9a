package unnamed;

/**
 * The analytics SDK's logger.
 */
public interface EventLogger {
    void warn(String message);
}
