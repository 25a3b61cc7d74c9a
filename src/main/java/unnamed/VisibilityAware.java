/*
 * An ElementNode that also reports its VisibilityState through getVisibility.
 */
package unnamed;

public interface VisibilityAware extends ElementNode {
    VisibilityState getVisibility();
}
