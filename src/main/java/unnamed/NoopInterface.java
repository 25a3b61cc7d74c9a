package unnamed;

/**
 * The interface NoopInterfaceImpl implements; it declares no members.
 */
public interface NoopInterface {
}
