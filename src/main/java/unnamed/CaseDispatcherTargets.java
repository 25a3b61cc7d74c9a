package unnamed;

/**
 * The database connection and statement the SQL cases of CaseDispatcher (21, 25, 26) read from:
 * the SQLite driver's connection and prepared statement (androidx.sqlite 2.5, newer than the
 * androidx.sqlite pinned for this build), with only the members those cases call.
 */
final class CaseDispatcherTargets {
    private CaseDispatcherTargets() {
    }
}

/** An open connection that prepares statements. */
interface SqlConnection {
    SqlStatement prepare(String sql);
}

/** A prepared statement: steps to the next row, reads its columns, is closed after use. */
interface SqlStatement {
    boolean next();

    String getString(int column);

    long getLong(int column);

    void close();
}
