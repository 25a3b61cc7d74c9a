/*
 * Prints log messages to standard output when their level passes a mutable threshold; the shared
 * INSTANCE starts at LogLevel.INFO, and each logX method forwards a fixed level to log.
 */
package unnamed;

public final class ConsoleLogger implements MessageLogger {
    public LogLevel level;

    public static final ConsoleLogger INSTANCE;

    @Override
    public final void logError(String message) {
        log(LogLevel.ERROR, message);
    }

    @Override
    public final void logDebug(String message) {
        log(LogLevel.DEBUG, message);
    }

    @Override
    public final void logWarning(String message) {
        log(LogLevel.WARN, message);
    }

    public final void log(LogLevel level, String str) {

        // Enum compareTo follows declaration order, so a message prints only when its level is
        // declared at or after the threshold level.
        if (this.level.compareTo(level) <= 0) {
            System.out.println(str);
        }
    }

    static {
        ConsoleLogger logger = new ConsoleLogger();
        logger.level = LogLevel.INFO;
        INSTANCE = logger;
    }


    @Override
    public final void logOptOutSkipped() {
        log(LogLevel.INFO, "Skip event for opt out config.");
    }
}
