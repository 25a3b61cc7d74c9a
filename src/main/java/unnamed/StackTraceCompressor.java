package unnamed;

/**
 * Shortens a stack trace before it is reported.
 */
public interface StackTraceCompressor {
    StackTraceElement[] compressStackTrace(StackTraceElement[] stackTrace);
}
