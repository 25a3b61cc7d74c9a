/*
 * Joins request path fragments; append writes the four parts into the caller's builder in order
 * and hands back that same builder.
 */
package unnamed;

/**
 * Appends labelled values to a request path: label1, value1, label2, value2.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder append(StringBuilder builder, String label1, Object value1, String label2, Object value2) {
        return builder.append(label1).append(value1).append(label2).append(value2);
    }

    /**
     * The returned text also holds whatever the builder contained before, such as the base URL.
     */
    public static String appendToString(StringBuilder builder, String label1, Object value1, String label2, Object value2) {
        return append(builder, label1, value1, label2, value2).toString();
    }

    public static String concat(String start, String middle, String end) {
        return start + middle + end;
    }
}
