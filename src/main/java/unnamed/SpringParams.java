package unnamed;

/**
 * A spring: where it comes to rest, how stiff it is and how much it is damped.
 */
public final class SpringParams {
    public float finalPosition;
    public float stiffness;
    public float dampingRatio;

    public SpringParams(float stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }
}
