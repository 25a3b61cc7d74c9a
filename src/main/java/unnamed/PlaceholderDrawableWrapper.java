/*
 * Adds nothing to BaseDrawableWrapper; it is a distinct concrete type with inherited behaviour.
 */
package unnamed;

public final class PlaceholderDrawableWrapper extends BaseDrawableWrapper {
}
