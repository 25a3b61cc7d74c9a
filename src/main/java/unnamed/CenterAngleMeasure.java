package unnamed;

/**
 * Measures a cubic by the angle (radians) it sweeps around a center point.
 */
public final class CenterAngleMeasure {
    private static final float TWO_PI = (float) (2.0 * Math.PI);
    public final float centerX;
    public final float centerY;

    public CenterAngleMeasure(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public float measureCubic(CubicCurve cubic) {
        float[] p = cubic.points;
        float angle0 = angle(p[0] - this.centerX, p[1] - this.centerY);
        float angle1 = angle(p[6] - this.centerX, p[7] - this.centerY);
        return MathUtils.positiveModulo(angle1 - angle0, TWO_PI);
    }

    /**
     * The t at which the cubic has swept the angle measure from its start, found by narrowing
     * 0..1 to within 1e-5.
     */
    public float findCubicCutPoint(CubicCurve cubic, float measure) {
        float angle0 = angle(cubic.points[0] - this.centerX, cubic.points[1] - this.centerY);
        float a = 0.0F;
        float b = 1.0F;
        while (b - a > 1e-5F) {
            float c1 = (2.0F * a + b) / 3.0F;
            float c2 = (2.0F * b + a) / 3.0F;
            if (distance(cubic, angle0, measure, c2) < distance(cubic, angle0, measure, c1)) {
                a = c1;
            } else {
                b = c2;
            }
        }
        return (a + b) / 2.0F;
    }

    private float distance(CubicCurve cubic, float angle0, float measure, float t) {
        float[] point = cubic.pointOnCurve(t);
        return Math.abs(MathUtils.positiveModulo(angle(point[0] - this.centerX, point[1] - this.centerY) - angle0, TWO_PI) - measure);
    }

    private static float angle(float x, float y) {
        return MathUtils.positiveModulo((float) Math.atan2(y, x), TWO_PI);
    }
}
