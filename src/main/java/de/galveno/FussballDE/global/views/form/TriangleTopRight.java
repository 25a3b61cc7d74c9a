/*
 * Fills the view's upper-right half with the primary color as a right triangle, recomputed from
 * the current size on each draw. The paint is created lazily once and then reused.
 */
package de.galveno.FussballDE.global.views.form;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorIds;

public class TriangleTopRight extends View {

    Paint paint;

    public TriangleTopRight(Context context) {
        super(context);
    }
    public TriangleTopRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TriangleTopRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(paint == null)
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        int w = getWidth();
        int h = getHeight();

        // The vertices top-left, top-right and bottom-right put the hypotenuse on the diagonal
        // from (0,0) to (w,h).
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();

        // Alpha is never set, so the opacity comes from the color resource itself.
        paint.setColor(getResources().getColor(ColorIds.primary));
        canvas.drawPath(path, paint);
    }
}
