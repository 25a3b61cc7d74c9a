package unnamed;

/**
 * A constructor of a class model.
 */
public interface ConstructorItem extends FunctionDescriptorBase {
}
