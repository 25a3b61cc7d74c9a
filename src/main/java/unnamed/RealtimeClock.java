package unnamed;

/**
 * A clock that tells the time in milliseconds.
 */
public interface RealtimeClock {
    long elapsedRealtime();
}
