package unnamed;

/**
 * One weighted choice of an additional config in the scan SDK's CDN config: the config's name
 * (null for none), its weight within its group and an optional filter.
 */
public final class CdnConfigEntry {
    public final String name;
    public final double weight;
    public final CdnEntryRange range;

    public CdnConfigEntry(String name, double weight, CdnEntryRange range) {
        this.name = name;
        this.weight = weight;
        this.range = range;
    }
}
