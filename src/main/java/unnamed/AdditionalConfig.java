package unnamed;

/**
 * A named extra config of the scan SDK's CDN config: an optional other property id and its
 * settings.
 */
public final class AdditionalConfig {
    public final ConfigSource alternativeId;
    public final ConfigSettings settings;

    public AdditionalConfig(ConfigSource alternativeId, ConfigSettings settings) {
        this.alternativeId = alternativeId;
        this.settings = settings;
    }
}
