package unnamed;

/**
 * Base of the match adapters (BaseMatchAdapter); it adds nothing its subclasses call.
 */
public abstract class AdapterBase {
}
