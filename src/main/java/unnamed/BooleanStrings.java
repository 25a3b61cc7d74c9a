package unnamed;

/**
 * Centralized methods for serializing and deserializing booleans from strings.
 */
public final class BooleanStrings {

  /**
   * Parses a boolean from the given string.
   *
   * @param value a string containing a boolean representation.
   * @return true if the string equals "1", false otherwise.
   */
  public static boolean parseBoolean(String value) {
    // Only exactly "1" is true; "true" or "01" give false, and a null value throws.
    return value.equals("1");
  }

  /**
   * Formats the given boolean into its string representation ("1" or "0").
   */
  public static String formatBoolean(boolean b) {
    return b ? "1" : "0";
  }
}
