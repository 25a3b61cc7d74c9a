/*
 * Scales its drawable to cover the whole padded view area and crops the overflow, with two offsets
 * choosing which part of the overflow stays visible. The matrix is recomputed on each size change
 * and each frame change.
 */
package de.galveno.egmmobil.lib.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.StyleableRes;

public class CropImageView extends AppCompatImageView {

    /**
     * Fraction of the horizontal overflow skipped before the visible window: 0 shows the left
     * edge, 0.5 centers, 1 shows the right edge. offsetHeight does the same vertically.
     */
    public float offsetWidth = 0;
    public float offsetHeight = 0;

    /**
     * Reads no attributes, so both offsets stay 0.
     */
    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.CropImageView);
        offsetWidth = a.getFloat(StyleableRes.CropImageView_civOffsetWidth, 0.0f);
        offsetHeight = a.getFloat(StyleableRes.CropImageView_civOffsetHeight, 0.0f);
        a.recycle();
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit(w, h);
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        // Fits with the current size before super.setFrame applies the new bounds; onSizeChanged
        // then refits with the new size.
        fit(getWidth(), getHeight());
        return super.setFrame(l, t, r, b);
    }

    private void fit(int w, int h) {
        Matrix matrix = getImageMatrix();
        float scale;
        int viewWidth = w - getPaddingLeft() - getPaddingRight();
        int viewHeight = h - getPaddingTop() - getPaddingBottom();
        int drawableWidth = 0;
        int drawableHeight = 0;

        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawableWidth = drawable.getIntrinsicWidth();
            drawableHeight = drawable.getIntrinsicHeight();
        }

        // Cross-multiplied aspect comparison: a relatively wider drawable is scaled to the view
        // height so its width overflows, otherwise to the width. Example: a 200x100 drawable in a
        // 100x100 view gives 20000 > 10000, scale 1 and a 100x100 window, and offsetWidth 0.5
        // gives ox = (200 - 100) * 0.5 = 50.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }

        float dx = viewWidth / scale;
        float dy = viewHeight / scale;
        float ox = (drawableWidth - dx) * offsetWidth;
        float oy = (drawableHeight - dy) * offsetHeight;
        // Source and destination share one aspect ratio, so FILL maps the window without
        // distortion.
        matrix.setRectToRect(new RectF(ox, oy, ox + dx, oy + dy), new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);
    }
}
