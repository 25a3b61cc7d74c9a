package unnamed;

public final class AffixedValue {
    public final LocationContext value;
    public final String prefix;
    public final String postfix;

    /**
     * Only prefix and postfix go through Checks.checkNotNullParameter; value is stored as given.
     */
    public AffixedValue(LocationContext value, String prefix, String postfix) {
        Checks.checkNotNullParameter(prefix, "prefix");
        Checks.checkNotNullParameter(postfix, "postfix");
        this.value = value;
        this.prefix = prefix;
        this.postfix = postfix;
    }
}
