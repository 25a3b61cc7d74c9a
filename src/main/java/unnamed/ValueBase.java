package unnamed;

/**
 * Base of the plain value holders (IndexRange).
 */
public abstract class ValueBase {
}
