package unnamed;

/**
 * Opens connections to SQLite database files by name (":memory:" for an in-memory database).
 */
public interface ConnectionDriver {
    DriverConnection open(String fileName);
}
