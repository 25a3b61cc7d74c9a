package unnamed;

/** Records repeated taps on one spot. */
public final class RageClickOption {
    public static final RageClickOption INSTANCE = new RageClickOption();

    private RageClickOption() {
    }
}
