package unnamed;

/**
 * Declaration container that also exposes a Class through getType.
 */
public interface ClassProvider extends DeclarationContainer {
    Class getType();
}
