package unnamed;

/**
 * What a declaration gives as its background (ComponentProps.getBackground).
 */
public interface ComponentBackground {
}
