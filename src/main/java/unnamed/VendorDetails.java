package unnamed;

/**
 * A service vendor's four links and texts, as the consent layers show them.
 */
public final class VendorDetails {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public VendorDetails(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
