package unnamed;

import androidx.collection.FloatList;

import java.util.NoSuchElementException;

/**
 * Maps outline progress (0..1, wrapping at 1) of one shape onto another's, linearly between the
 * matched points of two lists of equal size.
 */
public final class ProgressMath {
    private ProgressMath() {
    }

    /**
     * The segment of xValues holding x is found (a segment may wrap past 1), and x's position in it
     * is carried over to the same segment of yValues. A segment under 0.001 long maps to its middle.
     */
    public static float linearMap(FloatList xValues, FloatList yValues, float x) {
        if (!(0.0F <= x && x <= 1.0F)) {
            throw new IllegalArgumentException("Invalid progress: " + x);
        }
        int size = xValues.getSize();
        int start = -1;
        for (int i = 0; i < size; i++) {
            if (progressInRange(x, xValues.get(i), xValues.get((i + 1) % size))) {
                start = i;
                break;
            }
        }
        if (start < 0) {
            throw new NoSuchElementException("No segment holds progress " + x);
        }
        int end = (start + 1) % size;
        float segmentSizeX = MathUtils.positiveModulo(xValues.get(end) - xValues.get(start), 1.0F);
        float segmentSizeY = MathUtils.positiveModulo(yValues.get(end) - yValues.get(start), 1.0F);
        float positionInSegment = segmentSizeX < 0.001F ? 0.5F : MathUtils.positiveModulo(x - xValues.get(start), 1.0F) / segmentSizeX;
        return MathUtils.positiveModulo(yValues.get(start) + segmentSizeY * positionInSegment, 1.0F);
    }

    static boolean progressInRange(float progress, float from, float to) {
        return to >= from ? progress >= from && progress <= to : progress >= from || progress <= to;
    }
}
