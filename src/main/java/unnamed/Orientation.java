/*
 * Enum with two values, one horizontal and one vertical orientation.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;
}
