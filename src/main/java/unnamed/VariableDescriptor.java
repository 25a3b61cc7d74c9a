package unnamed;

/**
 * A declaration that holds a value of a type.
 */
public interface VariableDescriptor {
    TypeRef getType();
}
