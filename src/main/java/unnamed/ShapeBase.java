/*
 * Abstract shape type that adds nothing to AbstractShape and serves as a common supertype.
 */
package unnamed;

public abstract class ShapeBase extends AbstractShape {
}
