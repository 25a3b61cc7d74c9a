package unnamed;

/** Records taps that change nothing. */
public final class DeadClickOption {
    public static final DeadClickOption INSTANCE = new DeadClickOption();

    private DeadClickOption() {
    }
}
