/*
 * Logging contract with error, info and warning levels plus a flush call.
 */
package unnamed;

public interface MessageLogger {
    void flush();

    void logError(String message);

    void logInfo(String message);

    void logWarning(String message);
}
