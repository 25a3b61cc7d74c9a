package unnamed;

/**
 * A value parameter of a function: named, of a type.
 */
public interface ValueParameter extends NamedDescriptor, VariableDescriptor {
}
