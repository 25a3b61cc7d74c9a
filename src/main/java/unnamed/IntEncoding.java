/*
 * Enumerates three integer encoding choices, DEFAULT, SIGNED and FIXED, with ordinals 0 to 2 in
 * that order.
 */
package unnamed;

public enum IntEncoding {
   DEFAULT,
   SIGNED,
   FIXED;
}
