/*
 * Enumerates four visibility states, whose ordinals 0 to 3 follow the order of declaration.
 */
package unnamed;

public enum VisibilityState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
