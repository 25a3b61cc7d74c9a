package unnamed;

/**
 * An open connection to one SQLite database file.
 */
public interface DriverConnection {
    void execSql(String sql);

    void close();
}
