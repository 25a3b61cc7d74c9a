/*
 * Animator evaluator that builds an in-between Matrix by passing each of the nine start and end
 * values, with the fraction, through MathUtils.interpolate.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    /**
     * Every evaluate call returns this same object and the next call overwrites it, so callers
     * must copy it to keep a value.
     */
    public final Matrix resultMatrix = new Matrix();
    public final float[] endValues = new float[9];
    public final float[] startValues = new float[9];

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        Matrix matrix = (Matrix) obj;
        Matrix matrix2 = (Matrix) obj2;
        float[] fArr = this.startValues;
        matrix.getValues(fArr);
        float[] fArr2 = this.endValues;
        matrix2.getValues(fArr2);
        for (int i = 0; i < 9; i++) {
            float f2 = fArr2[i];
            float f3 = fArr[i];
            // Results overwrite the end values in place; each slot's end value is read before its
            // own write.
            fArr2[i] = MathUtils.interpolate(f2, f3, f, f3);
        }
        Matrix matrix3 = this.resultMatrix;
        matrix3.setValues(fArr2);
        return matrix3;
    }
}
