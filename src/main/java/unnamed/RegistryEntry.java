package unnamed;

/**
 * One entry of a RegistryStore, made for its key.
 */
public final class RegistryEntry {
    public final RegistryKey key;

    public RegistryEntry(RegistryKey key) {
        this.key = key;
    }
}
