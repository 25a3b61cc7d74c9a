package unnamed;

/**
 * Base of the extended source (ExtendedSource); it declares no members.
 */
public interface SourceBase {
}
