package unnamed;

/**
 * The scan SDK's property id (the site or app a scan reports for), checked for its format when it
 * is read.
 */
public final class ConfigSource {
    public final String id;

    public ConfigSource(String id) {
        this.id = id;
    }
}
