package unnamed;

/** A prepared query: next steps to the following row, the getters read its columns. */
public interface SqlStatement {
    boolean next();

    String getString(int column);

    long getLong(int column);

    void close();
}
