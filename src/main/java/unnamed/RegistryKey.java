package unnamed;

/**
 * The key of an entry in a RegistryStore.
 */
public interface RegistryKey {
}
