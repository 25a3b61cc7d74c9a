package unnamed;

/**
 * A spring's value and velocity after a step.
 */
public final class MotionState {
    public float value;
    public float velocity;
}
