/*
 * Interpolates three floats independently for property animations, writing each frame's values
 * into one reused FloatTriple instead of allocating.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class TripleFloatEvaluator implements TypeEvaluator {
    public static final TripleFloatEvaluator INSTANCE = new TripleFloatEvaluator();
    public final FloatTriple scratch = new FloatTriple();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        FloatTriple start = (FloatTriple) startValue;
        FloatTriple end = (FloatTriple) endValue;
        float lerpA = CoroutineUtils.lerp(start.a, end.a, fraction);
        float lerpB = CoroutineUtils.lerp(start.b, end.b, fraction);
        float lerpC = CoroutineUtils.lerp(start.c, end.c, fraction);
        // Every call returns this same object, so a kept result is overwritten by the next
        // evaluate; users of INSTANCE share it too.
        FloatTriple result = this.scratch;
        result.a = lerpA;
        result.b = lerpB;
        result.c = lerpC;
        return result;
    }
}
