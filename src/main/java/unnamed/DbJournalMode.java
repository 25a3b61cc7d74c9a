package unnamed;

/**
 * The journal mode a database is opened with.
 */
public enum DbJournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
