package unnamed;

/**
 * Base of the shapes (ShapeBase).
 */
public abstract class AbstractShape {
}
