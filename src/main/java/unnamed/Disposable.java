package unnamed;

/**
 * What a change listener is attached to; function descriptors and screen models are of this kind.
 */
public interface Disposable {
}
