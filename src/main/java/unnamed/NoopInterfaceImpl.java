/*
 * Empty implementation of NoopInterface with only a no-argument constructor.
 */
package unnamed;

public final class NoopInterfaceImpl implements NoopInterface {
    public NoopInterfaceImpl() {
        super();
    }
}
