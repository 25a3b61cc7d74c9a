package unnamed;

/**
 * A view that a motion fling (from a rotary or other differential input) drives: start with a
 * velocity (false when nothing flings), stop, and the factor a scroll's raw value is scaled by.
 */
public interface FlingTarget {
    boolean startFling(float velocity);

    void stopFling();

    float getScaledScrollFactor();
}
