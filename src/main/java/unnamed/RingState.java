package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The ring a ProgressSpinnerDrawable draws: its trims and rotation (fractions of a turn) with the
 * values they had when the current cycle began, its colours, stroke, size and optional arrow head.
 */
public final class RingState {
    public final RectF arcBounds = new RectF();
    public final Paint paint = new Paint();
    public final Paint arrowPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startTrimStart;
    public float endTrimStart;
    public float rotationStart;
    public int[] colors;
    public int colorIndex;
    public int currentColor;
    public float strokeWidth = 5.0f;
    public float outerRadius;
    public boolean showArrow;
    public Path arrowPath;
    public float arrowScale = 1.0f;
    public int arrowWidth;
    public int arrowHeight;
    public int alpha = 255;

    public RingState() {
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        circlePaint.setColor(0);
    }

    public void setColorIndex(int index) {
        colorIndex = index;
        currentColor = colors[index];
    }
}
