package unnamed;

/**
 * A payload handed from the screen that opens a match screen to the new screen; cleared for every
 * new match screen.
 */
public final class SharedState {
    public static SharedState sInstance;
    public final int kind;
    public Object payload;

    public SharedState(int kind) {
        this.kind = kind;
    }
}
