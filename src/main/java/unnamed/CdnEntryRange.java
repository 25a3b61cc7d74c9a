package unnamed;

/**
 * The filter of a CDN config choice: what it includes and what it excludes; either may be null.
 */
public final class CdnEntryRange {
    public final DelegateHolder include;
    public final DelegateHolder exclude;

    public CdnEntryRange(DelegateHolder include, DelegateHolder exclude) {
        this.include = include;
        this.exclude = exclude;
    }
}
