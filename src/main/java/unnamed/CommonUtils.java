package unnamed;

/**
 * Small checks and statements shared by the database and emoji helpers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void execSql(DriverConnection connection, String sql) {
        connection.execSql(sql);
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
