/*
 * Moves a damped spring forward in time using its closed-form solution rather than step-by-step
 * integration. updateValues converts the elapsed milliseconds to seconds and measures the value as
 * a displacement from finalPosition. It then picks the overdamped, critically damped or
 * underdamped formula, using roots or a damped frequency that init computes once, on the first
 * call. The result goes into a single MotionState that every call reuses.
 */
package unnamed;

/**
 * A damped spring pulling a value toward finalPosition (stiffness 1500 and damping ratio 0.5 unless
 * set). A value and velocity both under their thresholds count as at rest.
 */
public final class SpringModel {
    public double finalPosition;
    /**
     * The natural frequency is the square root of the stiffness, about 38.73 for 1500.
     */
    public double naturalFreq = Math.sqrt(1500.0);
    public double dampingRatio = 0.5;
    public double valueThreshold = 0.75;
    /**
     * 0.75 × 62.5 gives 46.875.
     */
    public double velocityThreshold = 0.75 * 62.5;
    /**
     * Once set, this flag makes init skip its work, so changing dampingRatio or naturalFreq after
     * the first update leaves the old roots and damped frequency in use.
     */
    private boolean initialized;
    private double gammaPlus;
    private double gammaMinus;
    private double dampedFreq;
    /**
     * The same object is returned by every call and overwritten by the next one, so callers must
     * copy the values they keep.
     */
    private final MotionState state = new MotionState();

    public SpringModel(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    /**
     * The value and velocity deltaMs milliseconds after the given ones: overdamped (ratio over
     * 1), critically damped (1) or underdamped.
     */
    public MotionState updateValues(double lastValue, double lastVelocity, long deltaMs) {
        init();
        // For example, 16 ms becomes 0.016 s.
        double deltaT = deltaMs / 1000.0;
        double lastDisplacement = lastValue - this.finalPosition;
        double displacement;
        double currentVelocity;
        if (this.dampingRatio > 1.0) {
            double coeffB = (this.gammaMinus * lastDisplacement - lastVelocity) / (this.gammaMinus - this.gammaPlus);
            double coeffA = lastDisplacement - coeffB;
            displacement = coeffA * Math.exp(this.gammaMinus * deltaT) + coeffB * Math.exp(this.gammaPlus * deltaT);
            currentVelocity = coeffA * this.gammaMinus * Math.exp(this.gammaMinus * deltaT) + coeffB * this.gammaPlus * Math.exp(this.gammaPlus * deltaT);
        } else if (this.dampingRatio == 1.0) {
            double coeffA = lastDisplacement;
            double coeffB = lastVelocity + this.naturalFreq * lastDisplacement;
            double decay = Math.exp(-this.naturalFreq * deltaT);
            displacement = (coeffA + coeffB * deltaT) * decay;
            currentVelocity = (coeffA + coeffB * deltaT) * decay * -this.naturalFreq + coeffB * decay;
        } else {
            double cosCoeff = lastDisplacement;
            double sinCoeff = (1.0 / this.dampedFreq) * (this.dampingRatio * this.naturalFreq * lastDisplacement + lastVelocity);
            double decay = Math.exp(-this.dampingRatio * this.naturalFreq * deltaT);
            displacement = decay * (cosCoeff * Math.cos(this.dampedFreq * deltaT) + sinCoeff * Math.sin(this.dampedFreq * deltaT));
            currentVelocity = displacement * -this.naturalFreq * this.dampingRatio
                    + decay * (-this.dampedFreq * cosCoeff * Math.sin(this.dampedFreq * deltaT) + this.dampedFreq * sinCoeff * Math.cos(this.dampedFreq * deltaT));
        }
        // The displacement is shifted back to an absolute value and narrowed to float.
        this.state.value = (float) (displacement + this.finalPosition);
        this.state.velocity = (float) currentVelocity;
        return this.state;
    }

    private void init() {
        if (this.initialized) {
            return;
        }
        if (this.dampingRatio > 1.0) {
            // For a ratio of 2, root = ω·√3, which gives the two real decay rates -2ω ± ω√3.
            double root = this.naturalFreq * Math.sqrt(this.dampingRatio * this.dampingRatio - 1.0);
            this.gammaPlus = -this.dampingRatio * this.naturalFreq + root;
            this.gammaMinus = -this.dampingRatio * this.naturalFreq - root;
        } else if (this.dampingRatio >= 0.0 && this.dampingRatio < 1.0) {
            // With the defaults: 38.73 × √(1 − 0.25) ≈ 33.54.
            this.dampedFreq = this.naturalFreq * Math.sqrt(1.0 - this.dampingRatio * this.dampingRatio);
        }
        this.initialized = true;
    }
}
