package unnamed;

/**
 * A clock of the scheduler config; kind 8 tells the wall-clock time.
 */
public final class TransformFunction implements RealtimeClock {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public long elapsedRealtime() {
        return System.currentTimeMillis();
    }
}
