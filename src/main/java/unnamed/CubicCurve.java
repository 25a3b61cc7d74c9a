package unnamed;

/**
 * One cubic Bézier segment of a shape's outline: anchor 0, control 0, control 1, anchor 1, as
 * x/y pairs in points.
 */
public class CubicCurve {
    public final float[] points;

    public CubicCurve(float[] points) {
        if (points.length != 8) {
            throw new IllegalArgumentException("Points array size should be 8");
        }
        this.points = points;
    }

    public CubicCurve(float anchor0X, float anchor0Y, float control0X, float control0Y, float control1X, float control1Y, float anchor1X, float anchor1Y) {
        this(new float[]{anchor0X, anchor0Y, control0X, control0Y, control1X, control1Y, anchor1X, anchor1Y});
    }

    /**
     * The point at t (0 gives anchor 0, 1 gives anchor 1), as {x, y}.
     */
    public float[] pointOnCurve(float t) {
        float u = 1.0F - t;
        float[] p = this.points;
        return new float[]{
                p[0] * (u * u * u) + p[2] * (3.0F * t * u * u) + p[4] * (3.0F * t * t * u) + p[6] * (t * t * t),
                p[1] * (u * u * u) + p[3] * (3.0F * t * u * u) + p[5] * (3.0F * t * t * u) + p[7] * (t * t * t)};
    }

    /**
     * Cuts the curve at t into the part before and the part after (de Casteljau), as a pair.
     */
    public ConsentEntry split(float t) {
        float u = 1.0F - t;
        float[] p = this.points;
        float[] at = pointOnCurve(t);
        CubicCurve before = new CubicCurve(p[0], p[1],
                p[0] * u + p[2] * t, p[1] * u + p[3] * t,
                p[0] * (u * u) + p[2] * (2.0F * u * t) + p[4] * (t * t), p[1] * (u * u) + p[3] * (2.0F * u * t) + p[5] * (t * t),
                at[0], at[1]);
        CubicCurve after = new CubicCurve(at[0], at[1],
                p[2] * (u * u) + p[4] * (2.0F * u * t) + p[6] * (t * t), p[3] * (u * u) + p[5] * (2.0F * u * t) + p[7] * (t * t),
                p[4] * u + p[6] * t, p[5] * u + p[7] * t,
                p[6], p[7]);
        return new ConsentEntry(before, after);
    }
}
