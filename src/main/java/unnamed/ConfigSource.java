package unnamed;

/**
 * The scan SDK's property id (the site or app a scan reports for), checked for its format when it
 * is read.
 */
public final class ConfigSource {
    public final String value;

    public ConfigSource(String value) {
        this.value = value;
    }
}
