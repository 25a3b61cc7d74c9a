/*
 * Base for SQL statements that keep their connection, their SQL text and a closed flag that
 * subclasses test through checkOpen.
 */
package unnamed;

public abstract class ClosableStatement implements SqlStatement {

    public final SqlConnection connection;
    public final String sql;

    public boolean closed;


    public ClosableStatement(SqlConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }


    /**
     * Returns normally only while closed is false.
     */
    public final void checkOpen() {
        if (this.closed) {
            ToastHelper.throwError(21, "statement is closed");
            throw null;
        }
    }

}
