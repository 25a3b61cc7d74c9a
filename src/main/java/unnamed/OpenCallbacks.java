package unnamed;

/**
 * Told each time a connection to the database has been opened and set up.
 */
public interface OpenCallbacks {
    void dispatchOpen(DriverConnection connection);
}
