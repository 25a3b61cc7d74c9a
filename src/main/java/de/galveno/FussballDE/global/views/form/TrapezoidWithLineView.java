/*
 * Paints a diagonal two-tone shape across the view's full bounds on every draw. A translucent
 * white triangle fills the top-left corner, and a primary-colored band runs along its diagonal
 * edge from the top-right corner to the bottom-left corner. One Paint object is created on the
 * first draw and then reused. Its alpha is set again for each fill so that one shape's opacity
 * never carries over to the other.
 */
package de.galveno.FussballDE.global.views.form;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import de.galveno.FussballDE.ui.UiUtil;

import unnamed.ColorIds;

public class TrapezoidWithLineView extends View {

    /**
     * Created lazily in onDraw, so it is only allocated once the view is first drawn.
     */
    Paint paint;

    public TrapezoidWithLineView(Context context) {
        super(context);
    }
    public TrapezoidWithLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TrapezoidWithLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(paint == null)
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        int w = getWidth();
        int h = getHeight();

        // Thickness of the stripe: 4 dp converted to pixels. It is subtracted from the triangle's
        // top edge so that the stripe can take that space.
        int lineOffset = UiUtil.dpToPx(4, getContext());

        // translucent white triangle
        Path path = new Path();
        path.moveTo(0, 0);
        // The triangle is (0,0), (w-o,0), (0,h). With w=100 and o=12 px, its top edge ends at
        // x=88.
        path.lineTo(w-lineOffset, 0);
        path.lineTo(0, h);
        path.close();

        paint.setColor(getResources().getColor(ColorIds.dfb_white));
        // This must come after setColor, because setColor replaces the alpha with the color's own.
        // 204 of 255 is about 80% opacity.
        paint.setAlpha(204);
        canvas.drawPath(path, paint);

        // primary-colored stripe
        path = new Path();
        // The parallelogram (w,0), (o,h), (0,h), (w-o,0) is o pixels wide at both the top and the
        // bottom. With w=100 and o=12, it spans x 88..100 at the top and x 0..12 at the bottom.
        path.moveTo(w, 0);
        path.lineTo(lineOffset, h);
        path.lineTo(0, h);
        path.lineTo(w-lineOffset, 0);
        path.close();

        paint.setColor(getResources().getColor(ColorIds.primary));
        // Restores full opacity, because the shared paint still holds 204 from the triangle.
        paint.setAlpha(255);
        canvas.drawPath(path, paint);
    }
}
