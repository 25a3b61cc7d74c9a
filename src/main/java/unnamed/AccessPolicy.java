/*
 * Three access policy constants with no fields or behaviour of their own.
 */
package unnamed;

public enum AccessPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
