package unnamed;

public final class AffixedValue {
    public final LocationContext value;
    public final String prefix;
    public final String postfix;

    /**
     * Only prefix and postfix go through ih2.N; value is stored as given.
     */
    public AffixedValue(LocationContext value, String prefix, String postfix) {
        ih2.N(prefix, "prefix");
        ih2.N(postfix, "postfix");
        this.value = value;
        this.prefix = prefix;
        this.postfix = postfix;
    }
}
