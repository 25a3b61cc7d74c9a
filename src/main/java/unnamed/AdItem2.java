package unnamed;

/**
 * The sponsoring ad row of a table list.
 */
public final class AdItem2 {
    public static final AdItem2 INSTANCE = new AdItem2();

    private AdItem2() {
    }
}
