package unnamed;

/**
 * A declaration with a name.
 */
public interface NamedDescriptor {
    ClassName getName();
}
