/*
 * A piecewise-linear curve through knot points: values[i] holds the vector at knots[i], and
 * between two knots each component is blended linearly. Outside the knot range the curve continues
 * along the slope of the nearest end segment, taken from derivative or derivativeInto, so the
 * output keeps changing instead of clamping. interpolate and derivative use only component 0,
 * while interpolateFloats and interpolateDoubles fill every component into the caller's array,
 * with slopes as scratch space. knots must be sorted ascending, values needs one row per knot, and
 * slopes and the output array need at least as many entries as a row.
 */
package unnamed;

public final class SplineCurve extends LoginFragmentLauncher {
    public double[] knots;
    public double[][] values;
    /**
     * Scratch space for derivativeInto during extrapolation; its contents are overwritten on each
     * call below or above the knot range.
     */
    public double[] slopes;

    /**
     * Example with knots {0, 2, 4} and component-0 values {0, 10, 30}: t = 3 falls in segment 1
     * with fraction 0.5 and gives 20; t = -1 gives 0 + (-1) * 5 = -5; t = 5 gives 30 + 1 * 10 =
     * 40.
     */
    @Override
    public final double interpolate(double t) {
        double result = 0.0;
        final double[][] values = this.values;
        final double[] knots = this.knots;
        int length = knots.length;
        final double n = knots[0];
        // At or below the first knot it extrapolates along the first segment's slope; at exactly
        // knots[0] this gives values[0][0], and with a single knot every t returns values[0][0]
        // because derivative then gives 0.
        if (t <= n) {
            result = values[0][0] + (t - n) * this.derivative(n);
        }
        else {
            final double n3 = knots[length - 1];
            if (t >= n3) {
                result = values[length - 1][0] + (t - n3) * this.derivative(n3);
            }
            else {
                for (int j = 0; j < length - 1; j++) {
                    final double n4 = knots[j];
                    // An exact knot hit returns that knot's value directly.
                    if (t == n4) {
                        return values[j][0];
                    }
                    final double n5 = knots[j + 1];
                    if (t < n5) {
                        // Fraction of the way through the segment, from 0 at knots[j] up to just
                        // under 1 before knots[j + 1].
                        final double n6 = (t - n4) / (n5 - n4);
                        return values[j][0] * (1.0 - n6) + values[j + 1][0] * n6;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same scheme as interpolate but applied to every component; the arithmetic stays in double
     * and only the stored result is narrowed to float.
     */
    @Override
    public final void interpolateFloats(final double t, final float[] array) {
        final double[] slopes = this.slopes;
        final double[] knots = this.knots;
        int length = knots.length;
        final double[][] values = this.values;
        final int length2 = values[0].length;
        final double n = knots[0];
        if (t <= n) {
            // Fills slopes with the first segment's per-component slopes before extrapolating.
            this.derivativeInto(slopes, n);
            for (int j = 0; j < length2; ++j) {
                array[j] = (float)(values[0][j] + (t - this.knots[0]) * slopes[j]);
            }
        }
        else {
            final int n2 = length - 1;
            final double n3 = knots[n2];
            if (t >= n3) {
                this.derivativeInto(slopes, n3);
                for (int k = 0; k < length2; ++k) {
                    array[k] = (float)(values[n2][k] + (t - this.knots[n2]) * slopes[k]);
                }
            }
            else {
                for (int i = 0; i < length - 1; ++i) {
                    if (t == this.knots[i]) {
                        for (int l = 0; l < length2; ++l) {
                            array[l] = (float)values[i][l];
                        }
                    }
                    final double n5 = this.knots[i + 1];
                    if (t < n5) {
                        final double n4 = this.knots[i];
                        final double n6 = (t - n4) / (n5 - n4);
                        for (int l = 0; l < length2; ++l) {
                            array[l] = (float)(values[i][l] * (1.0 - n6) + values[i + 1][l] * n6);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Double counterpart of interpolateFloats, with the output array as the first parameter.
     */
    @Override
    public final void interpolateDoubles(final double[] array, final double t) {
        final double[] slopes = this.slopes;
        final double[] knots = this.knots;
        int length = knots.length;
        final double[][] values = this.values;
        final int length2 = values[0].length;
        final double n = knots[0];
        if (t <= n) {
            this.derivativeInto(slopes, n);
            for (int j = 0; j < length2; ++j) {
                array[j] = values[0][j] + (t - this.knots[0]) * slopes[j];
            }
        }
        else {
            final int n2 = length - 1;
            final double n3 = knots[n2];
            if (t >= n3) {
                this.derivativeInto(slopes, n3);
                for (int k = 0; k < length2; ++k) {
                    array[k] = values[n2][k] + (t - this.knots[n2]) * slopes[k];
                }
            }
            else {
                for (int i = 0; i < length - 1; ++i) {
                    if (t == this.knots[i]) {
                        for (int l = 0; l < length2; ++l) {
                            array[l] = values[i][l];
                        }
                    }
                    final double n5 = this.knots[i + 1];
                    if (t < n5) {
                        final double n4 = this.knots[i];
                        final double n6 = (t - n4) / (n5 - n4);
                        for (int l = 0; l < length2; ++l) {
                            array[l] = values[i][l] * (1.0 - n6) + values[i + 1][l] * n6;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Clamps n into the knot range, then returns the component-0 slope of the first segment whose
     * right knot is at or past n. At an interior knot the left segment wins: with knots {0, 2, 4}
     * and values {0, 10, 30}, n = 2 gives 5, not 10.
     */
    @Override
    public final double derivative(double n) {
        final double[] knots = this.knots;
        final int length = knots.length;
        if (n < knots[0]) {
            n = knots[0];
        }
        else if (n >= knots[length - 1]) {
            n = knots[length - 1];
        }
        for (int i = 0; i < length - 1; ++i) {
            if (n <= knots[i + 1]) {
                // Equal neighbouring knots make this width zero, and the division then yields an
                // infinite or NaN slope.
                final double n2 = knots[i + 1] - knots[i];
                return (this.values[i + 1][0] - this.values[i][0]) / n2;
            }
        }
        // Reached only with fewer than two knots, where there is no segment.
        return 0.0;
    }

    /**
     * Writes the per-component slopes of the segment derivative would choose into array; with
     * fewer than two knots array is left unchanged.
     */
    @Override
    public final void derivativeInto(final double[] array, double n) {
        final double[] knots = this.knots;
        final int length = knots.length;
        final double[][] values = this.values;
        final int length2 = values[0].length;
        if (n < knots[0]) {
            n = knots[0];
        }
        else if (n >= knots[length - 1]) {
            n = knots[length - 1];
        }
        for (int i = 0; i < length - 1; ++i) {
            if (n <= knots[i + 1]) {
                final double n2 = knots[i + 1] - knots[i];
                for (int j = 0; j < length2; ++j) {
                    array[j] = (values[i + 1][j] - values[i][j]) / n2;
                }
                break;
            }
        }
    }

    /**
     * Returns the field itself, not a copy, so a caller changing the array changes the curve.
     */
    @Override
    public final double[] getKnots() {
        return this.knots;
    }
}
