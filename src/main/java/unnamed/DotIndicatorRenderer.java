/*
 * Holds indicator drawing state (paint and config trios, the current index, a center point and
 * several animation slots) and draws one indicator circle. drawIndicator reads its paints from
 * primaryHolder and its radius, colors and animation type from that holder's config.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DotIndicatorRenderer {
    public ObjectTrio primaryHolder;
    public int selectedIndex;
    public int centerX;
    public int centerY;
    public IndicatorAnimation primaryAnimator;
    public IndicatorAnimation secondaryAnimator;
    public IndicatorAnimation tertiaryAnimator;
    public ObjectTrio secondaryHolder;
    public ObjectTrio tertiaryHolder;
    public IndicatorAnimation sizeAnimator;
    public IndicatorTransition transitionState;
    public IndicatorAnimation hiddenAnimator;
    public IndicatorAnimation colorAnimator;

    public final void drawIndicator(Canvas canvas, boolean reverse) {
        // Nothing is drawn while primaryAnimator is null, and the other animators and holders are
        // never read here.
        if (this.primaryAnimator != null) {
            ObjectTrio primaryPair = this.primaryHolder;
            int position = this.selectedIndex;
            int centerX = this.centerX;
            int centerY = this.centerY;
            IndicatorConfig primaryConfig = (IndicatorConfig) primaryPair.second;
            float radius = primaryConfig.radius;
            int stroke = primaryConfig.strokeWidth;

            float scaleFactor = primaryConfig.scaleFactor;
            int colorSelected = primaryConfig.selectedColor;
            int colorUnselected = primaryConfig.unselectedColor;
            int selectedPosition = primaryConfig.selectedPosition;
            IndicatorAnimationType animationType = primaryConfig.getAnimationType();


            // The radius is scaled only for SCALE drawn forward or SCALE_DOWN drawn in reverse.
            // For example, radius 6 with scaleFactor 1.5 draws at 9.
            if (animationType == IndicatorAnimationType.SCALE && !reverse || animationType == IndicatorAnimationType.SCALE_DOWN && reverse) {
                radius *= scaleFactor;
            }

            int color = position == selectedPosition ? colorSelected : colorUnselected;

            Paint paint = (Paint) primaryPair.first;
            // Under FILL, an unselected dot switches to the third paint with the configured stroke
            // width. The selected dot, and every dot under other types, keeps the first paint.
            if (animationType == IndicatorAnimationType.FILL && position != selectedPosition) {
                paint = (Paint) primaryPair.third;
                paint.setStrokeWidth(stroke);
            }

            paint.setColor(color);

            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
