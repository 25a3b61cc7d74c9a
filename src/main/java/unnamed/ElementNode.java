package unnamed;

/**
 * A node of an element tree; VisibilityAware adds its visibility to it.
 */
public interface ElementNode {
}
