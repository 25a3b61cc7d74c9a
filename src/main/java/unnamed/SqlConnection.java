package unnamed;

/** An open database connection that prepares statements (the work database's queries). */
public interface SqlConnection {
    SqlStatement prepare(String sql);
}
