package unnamed;

/**
 * Holds one config provider, fixed at construction.
 */
public final class ConfigHolder2 {
    public final Provider2 config;

    public ConfigHolder2(Provider2 config) {
        this.config = config;
    }
}
