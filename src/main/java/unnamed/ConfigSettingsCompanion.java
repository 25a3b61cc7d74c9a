package unnamed;

/**
 * Companion of the scan SDK's CDN config: the receiver of its JSON decoder.
 */
public final class ConfigSettingsCompanion {
}
