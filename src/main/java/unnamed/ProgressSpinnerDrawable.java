/*
 * Draws an animated circular progress arc with an optional arrow at its end. A ValueAnimator
 * repeats 0 to 1, and its listeners are given this drawable and the shared RingState.
 * applyAnimation maps a fraction to trims and rotations stored in that state and in this drawable,
 * and draw renders the ring from those values. start either lets a visible arc run out in a short
 * restarting pass or begins fresh full cycles; stop cancels and resets everything. setSize picks
 * dp dimensions that are scaled by screen density.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class ProgressSpinnerDrawable extends Drawable implements Animatable {
    public final ValueAnimator animator;
    /**
     * Set by start while a visible arc runs out; applyAnimation then takes the shrinking path
     * instead of the grow-and-catch-up path.
     */
    public boolean restarting;
    /**
     * Whole-canvas rotation in degrees applied by draw, set from the fraction plus rotationOffset.
     */
    public float rotation;
    /**
     * Added to the fraction before it is scaled to degrees; nothing in this class changes it.
     */
    public float rotationOffset;
    public final Resources resources;
    public final RingState ring = new RingState();
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final SteppedInterpolator TRIM_INTERPOLATOR = new SteppedInterpolator(1);
    /**
     * A single entry, so the color blend finds the same color as both current and next.
     */
    public static final int[] COLORS = {-16777216};

    public ProgressSpinnerDrawable(Context context) {
        this.resources = context.getResources();
        RingState ringState = this.ring;
        ringState.colors = COLORS;
        ringState.setColorIndex(0);
        RingState ringState2 = this.ring;
        // This initial stroke width is in raw pixels; only setSizeParameters scales by density.
        ringState2.strokeWidth = 2.5f;
        ringState2.paint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new AnimationUpdateListener(this, this.ring));
        // Repeat count -1 and mode 1 are ValueAnimator.INFINITE and RESTART, so each cycle runs
        // from 0 to 1 again without reversing.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(LINEAR_INTERPOLATOR);
        ofFloat.addListener(new SpinnerAnimatorListener(this, this.ring));
        this.animator = ofFloat;
    }

    // During the last quarter of a cycle the color is blended channel by channel towards the next one.
    public static void interpolateColor(float f, RingState ringState) {
        if (f > 0.75f) {
            // Example: f = 0.875 gives f2 = 0.5, so a channel going from 0 to 255 becomes 127. The
            // next index wraps with modulo, so the last color blends into the first.
            float f2 = (f - 0.75f) / 0.25f;
            int[] iArr = ringState.colors;
            int i = ringState.colorIndex;
            int i2 = iArr[i];
            int i3 = iArr[(i + 1) % iArr.length];
            int i4 = (i2 >> 24) & 255;
            int i5 = (i2 >> 16) & 255;
            int i6 = (i2 >> 8) & 255;
            int i7 = i2 & 255;
            ringState.currentColor = ((i4 + ((int) ((((i3 >> 24) & 255) - i4) * f2))) << 24) | ((i5 + ((int) ((((i3 >> 16) & 255) - i5) * f2))) << 16) | ((i6 + ((int) ((((i3 >> 8) & 255) - i6) * f2))) << 8) | (i7 + ((int) (f2 * ((i3 & 255) - i7))));
            return;
        }
        ringState.currentColor = ringState.colors[ringState.colorIndex];
    }

    public final void applyAnimation(float f, RingState ringState, boolean z) {
        if (this.restarting) {
            interpolateColor(f, ringState);
            // Example: rotationStart 0.5 gives floor(0.625) + 1 = 1.0, which MathUtils.interpolate
            // receives together with rotationStart and f.
            float floor = (float) (Math.floor(ringState.rotationStart / 0.8f) + 1.0d);
            // The start edge slides linearly to 0.01 short of the fixed end, so at f = 1 the arc
            // has shrunk to one hundredth of a turn.
            ringState.startTrim = ((ringState.endTrimStart - 0.01f) - ringState.startTrimStart) * f + ringState.startTrimStart;
            ringState.endTrim = ringState.endTrimStart;
            ringState.rotation = MathUtils.interpolate(floor, ringState.rotationStart, f, ringState.rotationStart);
            return;
        }
        // A fraction of exactly 1 is ignored unless z is set, which leaves the previous frame's
        // values in place.
        if (f != 1.0f || z) {
            float f2 = ringState.rotationStart;
            SteppedInterpolator steppedInterpolator = TRIM_INTERPOLATOR;
            float f3 = this.rotationOffset;
            float startTrim;
            float endTrim;
            // First half: the start stays fixed and the end extends, giving an arc of 0.01 turn at
            // interpolator output 0 and 0.80 turn at output 1. Second half: the end stays at
            // startTrimStart + 0.79 and the start follows it, shrinking the arc again.
            if (f < 0.5f) {
                startTrim = ringState.startTrimStart;
                endTrim = startTrim + ((steppedInterpolator.getInterpolation(f / 0.5f) * 0.79f) + 0.01f);
            } else {
                endTrim = ringState.startTrimStart + 0.79f;
                startTrim = endTrim - (((1.0f - steppedInterpolator.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
            }
            // The ring advances about 0.21 turn per cycle, and the canvas turns 216 degrees per
            // unit of fraction plus offset. Example: f = 0.5 with offset 0 gives 108 degrees.
            float f4 = (0.20999998f * f) + f2;
            float f5 = (f + f3) * 216.0f;
            ringState.startTrim = startTrim;
            ringState.endTrim = endTrim;
            ringState.rotation = f4;
            this.rotation = f5;
        }
    }

    /**
     * Arguments are dp values for outer radius, stroke width, arrow width and arrow height, each
     * multiplied by density. Example: density 2 with setSize(0) gives radius 22, stroke 6 and a 24
     * by 12 arrow in pixels. Also resets the color index.
     */
    public final void setSizeParameters(float f, float f2, float f3, float f4) {
        float f5 = this.resources.getDisplayMetrics().density;
        float f6 = f2 * f5;
        RingState ringState = this.ring;
        ringState.strokeWidth = f6;
        ringState.paint.setStrokeWidth(f6);
        ringState.outerRadius = f * f5;
        ringState.setColorIndex(0);
        ringState.arrowWidth = (int) (f3 * f5);
        ringState.arrowHeight = (int) (f5 * f4);
    }

    public final void setSize(int i) {
        // 0 selects the larger dimensions; any other value selects the smaller ones.
        if (i == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // Every later drawing step is rotated around the bounds' center; the matching restore is
        // the last call.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ringState = this.ring;
        Paint paint = ringState.paint;
        RectF rectF = ringState.arcBounds;
        float f = ringState.outerRadius;
        float f2 = ringState.strokeWidth / 2.0f;
        float f3 = f + f2;
        // A radius of zero or less fits the ring to the bounds instead. It uses half the shorter
        // side minus the larger of half the scaled arrow width and half the stroke, keeping both
        // inside the bounds.
        if (f <= 0.0f) {
            f3 = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((ringState.arrowWidth * ringState.arrowScale) / 2.0f, f2);
        }
        rectF.set(bounds.centerX() - f3, bounds.centerY() - f3, bounds.centerX() + f3, bounds.centerY() + f3);
        float f4 = ringState.startTrim;
        float f5 = ringState.rotation;
        // Angles are in degrees, and the rotation cancels out of the sweep, which is (endTrim -
        // startTrim) x 360. Example: trims 0.1 and 0.4 with rotation 0.25 give start 126 and sweep
        // 108.
        float f6 = (f4 + f5) * 360.0f;
        float f7 = ((ringState.endTrim + f5) * 360.0f) - f6;
        paint.setColor(ringState.currentColor);
        paint.setAlpha(ringState.alpha);
        float f8 = ringState.strokeWidth / 2.0f;
        // The background circle is drawn half a stroke inside the arc's rectangle; the rectangle
        // is then restored for the arc.
        rectF.inset(f8, f8);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ringState.circlePaint);
        float f9 = -f8;
        rectF.inset(f9, f9);
        canvas.drawArc(rectF, f6, f7, false, paint);
        Paint paint2 = ringState.arrowPaint;
        if (ringState.showArrow) {
            Path path = ringState.arrowPath;
            // The path is created once with even-odd fill, then reset and reused on later frames.
            if (path == null) {
                Path path2 = new Path();
                ringState.arrowPath = path2;
                path2.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            float min = Math.min(rectF.width(), rectF.height()) / 2.0f;
            ringState.arrowPath.moveTo(0.0f, 0.0f);
            ringState.arrowPath.lineTo(ringState.arrowWidth * ringState.arrowScale, 0.0f);
            ringState.arrowPath.lineTo((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.arrowHeight * ringState.arrowScale);
            // Puts the triangle's base centered on the rightmost point of the arc circle, half a
            // stroke below its center line. Rotating by start plus sweep then moves it to the
            // arc's end.
            ringState.arrowPath.offset((rectF.centerX() + min) - ((ringState.arrowWidth * ringState.arrowScale) / 2.0f), (ringState.strokeWidth / 2.0f) + rectF.centerY());
            ringState.arrowPath.close();
            paint2.setColor(ringState.currentColor);
            paint2.setAlpha(ringState.alpha);
            canvas.save();
            canvas.rotate(f6 + f7, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ringState.arrowPath, paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT: the ring leaves parts of its bounds unpainted and its
        // alpha can vary.
        return -3;
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        // Stored on the ring and applied to both the arc and the arrow paints on the next draw.
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        this.animator.cancel();
        RingState ringState = this.ring;
        float f = ringState.startTrim;
        ringState.startTrimStart = f;
        float f2 = ringState.endTrim;
        ringState.endTrimStart = f2;
        ringState.rotationStart = ringState.rotation;
        // A visible arc, with differing trims, runs out over 666 ms, half the normal cycle, from
        // the snapshot just taken. An empty arc resets everything and starts full 1332 ms cycles
        // instead.
        if (f2 != f) {
            this.restarting = true;
            this.animator.setDuration(666L);
            this.animator.start();
            return;
        }
        ringState.setColorIndex(0);
        ringState.startTrimStart = 0.0f;
        ringState.endTrimStart = 0.0f;
        ringState.rotationStart = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotation = 0.0f;
        this.animator.setDuration(1332L);
        this.animator.start();
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        // Unlike start, this does not restart the animator; the reset values draw an empty arc at
        // rotation 0.
        this.animator.cancel();
        this.rotation = 0.0f;
        RingState ringState = this.ring;
        if (ringState.showArrow) {
            ringState.showArrow = false;
        }
        ringState.setColorIndex(0);
        ringState.startTrimStart = 0.0f;
        ringState.endTrimStart = 0.0f;
        ringState.rotationStart = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotation = 0.0f;
        invalidateSelf();
    }
}
