package unnamed;

/**
 * The state of a database's connections: its configuration, whether the database has been set up
 * (configured) or is being set up (initializing), and the open callbacks.
 */
public final class SqlConnectionHolder {
    public final Object config;
    public final Object callbacks;
    public boolean configured;
    public boolean initializing;

    public SqlConnectionHolder(SdkConfig config, OpenCallbacks callbacks) {
        this.config = config;
        this.callbacks = callbacks;
    }

    /**
     * The first connection sets the database up: its journal mode, then the same settings every
     * later connection gets, then the open callbacks.
     */
    public static void configureDatabase(SqlConnectionHolder holder, DriverConnection connection) {
        boolean wal = ((SdkConfig) holder.config).journalMode == DbJournalMode.WRITE_AHEAD_LOGGING;
        CommonUtils.execSql(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        CommonUtils.execSql(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        applyPragmas(connection);
        ((OpenCallbacks) holder.callbacks).dispatchOpen(connection);
        holder.configured = true;
    }

    /** A locked database is waited for up to three seconds before a statement fails. */
    public static void applyPragmas(DriverConnection connection) {
        CommonUtils.execSql(connection, "PRAGMA busy_timeout = 3000");
    }
}
