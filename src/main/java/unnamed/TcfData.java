package unnamed;

/**
 * The TCF consent model the consent string is encoded from: the publisher's restrictions
 * (settings), the purposes with legitimate interest (restrictions), the vendors' legitimate
 * interests (legIntPurposes) and consents (purposes), the vendors disclosed (vendorConsents),
 * and whether the consent is service specific.
 */
public final class TcfData {
    public TcfSettings settings = new TcfSettings();
    public final ConsentSet restrictions = new ConsentSet();
    public final ConsentSet legIntPurposes = new ConsentSet();
    public final ConsentSet purposes = new ConsentSet();
    public final ConsentSet vendorConsents = new ConsentSet();
    public boolean isServiceSpecific;
}
