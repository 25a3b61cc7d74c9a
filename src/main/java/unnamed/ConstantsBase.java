package unnamed;

/**
 * Base of the shared constant holders such as FieldConstants.
 */
public abstract class ConstantsBase {
}
