package unnamed;

/**
 * Base of the placeholder drawable wrapper (PlaceholderDrawableWrapper).
 */
public abstract class BaseDrawableWrapper {
}
