/*
 * Implements android.util.Property so that one animator-facing object can read and write a value
 * on many kinds of target. The propertyId fixed at construction picks both the get branch and the
 * set branch. get returns the current value, or null for ids 1 to 8, which can only be written.
 * set casts the target and the value to the types that id expects and applies them, usually ending
 * with a redraw or relayout request so the change shows. Ids 1 and 2 share a pair of counters on
 * the target so that new bounds are applied only once both corners have arrived. Any id above 25
 * works on a View's clip bounds.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.varunest.sparkbutton.helpers.CircleView;
import com.varunest.sparkbutton.helpers.DotsView;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatedProperty extends Property {

    /**
     * Selects the branch in both get and set, so an id must mean the same target type and value
     * type in both switches.
     */
    public final int propertyId;

    /**
     * The name and value class are swapped into the order Property's constructor takes (class
     * first, then name).
     */
    public AnimatedProperty(String str, int i, Class cls) {
        super(cls, str);
        this.propertyId = i;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.propertyId) {
            case 0:
                {
                    // Returns the current text alpha as a fraction of the original text color's
                    // alpha. For example, 128 over 255 gives about 0.5. An original alpha of 0
                    // yields 0 instead of dividing by zero.
                    ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) obj;
                    int originalAlpha = Color.alpha(button.getCurrentOriginalTextColor());
                    int currentAlpha = Color.alpha(button.getCurrentTextColor());
                    return originalAlpha != 0 ? (float) currentAlpha / originalAlpha : 0.0F;
                }
            // Ids 1 to 8 return null, so an animator using them must be given explicit start
            // values.
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return ((CircleView) obj).getInnerCircleRadiusProgress();
            case 10:
                return ((CircleView) obj).getOuterCircleRadiusProgress();
            case 11:
                return ((f90) obj).h;
            case 12:
                return ((f90) obj).i;
            case 13:
                return ((h90) obj).h;
            case 14:
                return ((h90) obj).i;
            case 15:
                return ((DotsView) obj).getCurrentProgress();
            case 16:
                return ((u91) obj).b();
            case 17:
                // Layout params are read directly, so the view must already have params attached
                // or this throws NullPointerException.
                return (float) ((View) obj).getLayoutParams().width;
            case 18:
                return (float) ((View) obj).getLayoutParams().height;
            case 19:
                return (float) ((View) obj).getPaddingStart();
            case 20:
                return (float) ((View) obj).getPaddingEnd();
            case 21:
                return ((a23) obj).h;
            case 22:
                return ((c23) obj).i;
            case 23:
                return ((c73) obj).b;
            case 24:
                return ((SwitchCompat) obj).U;
            case 25:
                {
                    View view = (View) obj;
                    return sr6.a.E(view);
                }
            // Ids above 25 return a Rect, not a Float, so the animator needs a Rect-typed
            // evaluator.
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.propertyId) {
            case 0:
                {
                    ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) obj;
                    Float value = (Float) obj2;
                    // An exact 1.0 restores the original color state list, keeping its per-state
                    // colors. Any other value builds a single-color list: the value is passed with
                    // 0 and the original alpha to qe.a, the result is rounded, and pd0.i combines
                    // it with the original color.
                    if (value.floatValue() == 1.0F) {
                        button.z(button.getOriginalTextColor());
                    } else {
                        int originalTextColor = button.getCurrentOriginalTextColor();
                        button.z(ColorStateList.valueOf(pd0.i(originalTextColor,
                                Math.round(qe.a(0.0F, Color.alpha(originalTextColor), value.floatValue())))));
                    }
                    return;
                }
            // Stores the rounded top-left in a and b and counts it in f. When f catches up with g,
            // the count of bottom-right updates, both corners are fresh, so sr6.a gets all four
            // edges for view e and both counters reset. For example, after one top-left update f=1
            // and g=0, so nothing is applied; the matching case 2 update makes g=1, which equals
            // f, so the bounds are applied.
            case 1:
                {
                    t60 bounds = (t60) obj;
                    PointF pointF = (PointF) obj2;
                    bounds.a = Math.round(pointF.x);
                    int top = bounds.b = Math.round(pointF.y);
                    if (++bounds.f == bounds.g) {
                        sr6.a(bounds.e, bounds.a, top, bounds.c, bounds.d);
                        bounds.f = 0;
                        bounds.g = 0;
                    }
                    return;
                }
            // Mirrors case 1 for the bottom-right corner in c and d, counting in g.
            case 2:
                {
                    t60 bounds = (t60) obj;
                    PointF pointF = (PointF) obj2;
                    bounds.c = Math.round(pointF.x);
                    int bottom = bounds.d = Math.round(pointF.y);
                    int count = ++bounds.g;
                    if (bounds.f == count) {
                        sr6.a(bounds.e, bounds.a, bounds.b, bounds.c, bottom);
                        bounds.f = 0;
                        bounds.g = 0;
                    }
                    return;
                }
            // Moves only the right and bottom edges, keeping the view's current left and top.
            case 3:
                {
                    View view = (View) obj;
                    PointF pointF = (PointF) obj2;
                    sr6.a(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                    return;
                }
            // Moves only the left and top edges, keeping the current right and bottom.
            case 4:
                {
                    View view = (View) obj;
                    PointF pointF2 = (PointF) obj2;
                    sr6.a(view, Math.round(pointF2.x), Math.round(pointF2.y), view.getRight(), view.getBottom());
                    return;
                }
            // Translates the view and keeps its size. For example, point (10,20) on a 100x50 view
            // gives the bounds 10,20,110,70.
            case 5:
                {
                    View view = (View) obj;
                    PointF pointF3 = (PointF) obj2;
                    int round2 = Math.round(pointF3.x);
                    int round3 = Math.round(pointF3.y);
                    sr6.a(view, round2, round3, view.getWidth() + round2, view.getHeight() + round3);
                    return;
                }
            case 6:
                tt3.d((ImageView) obj, (Matrix) obj2);
                return;
            case 7:
                {
                    // Copies the array into z60.c from index 0 and then calls a(). An array longer
                    // than c throws ArrayIndexOutOfBoundsException; a shorter one leaves the tail
                    // of c as it was.
                    z60 matrix = (z60) obj;
                    float[] values = (float[]) obj2;
                    System.arraycopy(values, 0, matrix.c, 0, values.length);
                    matrix.a();
                    return;
                }
            case 8:
                {
                    PointF pointF4 = (PointF) obj2;
                    z60 z60Var = (z60) obj;
                    z60Var.d = pointF4.x;
                    z60Var.e = pointF4.y;
                    z60Var.a();
                    return;
                }
            case 9:
                ((CircleView) obj).setInnerCircleRadiusProgress(((Float) obj2).floatValue());
                return;
            case 10:
                ((CircleView) obj).setOuterCircleRadiusProgress(((Float) obj2).floatValue());
                return;
            // Stores the fraction in h and turns it into a playtime over a 5400 ms cycle; for
            // example, 0.5 gives 2700. The end b starts at h*1520 degrees and the start a sits 20
            // degrees behind it. Each of the four passes then adds up to 250 degrees to each: the
            // interpolator is applied to ch.i's step over a 667 ms window starting at k[i] for b
            // and at l[i] for a.
            case 11:
                {
                    f90 f90Var = (f90) obj;
                    int playtime = (int) ((f90Var.h = (Float) obj2) * 5400.0F);
                    k93 interpolator = f90Var.e;
                    ArrayList indicators = (ArrayList) f90Var.b;
                    da1 da1Var = (da1) indicators.get(0);
                    float rotation = f90Var.h * 1520.0F;
                    da1Var.a = -20.0F + rotation;
                    da1Var.b = rotation;
                    for (int i3 = 0; i3 < 4; i3++) {
                        float step = ch.i(playtime, f90.k[i3], 667);
                        float f2 = da1Var.b;
                        da1Var.b = interpolator.getInterpolation(step) * 250.0F + f2;
                        float step2 = ch.i(playtime, f90.l[i3], 667);
                        float f3 = da1Var.a;
                        da1Var.a = interpolator.getInterpolation(step2) * 250.0F + f3;
                    }
                    float f4 = da1Var.a;
                    float f5 = da1Var.b;
                    // Converts both to fractions of a turn by dividing by 360. The start is first
                    // pulled toward the end by the factor i, which case 12 writes.
                    da1Var.a = ((f5 - f4) * f90Var.i + f4) / 360.0F;
                    da1Var.b = f5 / 360.0F;
                    int index = 0;
                    // The first of the four 333 ms windows in m whose step lies strictly between 0
                    // and 1 sets the color. It blends colors[(index+g) % length] toward the next
                    // entry, wrapping at the end. If no window is active, the color stays as it
                    // was.
                    while (index < 4) {
                        float step3 = ch.i(playtime, f90.m[index], 333);
                        if (!(step3 > 0.0F) || !(step3 < 1.0F)) {
                            index++;
                            continue;
                        }
                        int colorIndex = index + f90Var.g;
                        int[] colors = f90Var.f.e;
                        int startIndex = colorIndex % colors.length;
                        int endIndex = (startIndex + 1) % colors.length;
                        int startColor = colors[startIndex];
                        int endColor = colors[endIndex];
                        float interpolation = interpolator.getInterpolation(step3);
                        ((da1) indicators.get(0)).c = fj.a(interpolation, startColor, endColor);
                        break;
                    }
                    ((ue2) f90Var.a).invalidateSelf();
                    return;
                }
            case 12:
                ((f90) obj).i = ((Float) obj2).floatValue();
                return;
            // Uses a 6000 ms cycle. Rotation g is h*1080 degrees plus up to 90 degrees for each
            // entry of l, taken from interpolated 500 ms steps.
            case 13:
                {
                    h90 h90Var = (h90) obj;
                    int playtime = (int) ((h90Var.h = (Float) obj2) * 6000.0F);
                    TimeInterpolator timeInterpolator = h90Var.e;
                    ArrayList indicators = (ArrayList) h90Var.b;
                    da1 da1Var3 = (da1) indicators.get(0);
                    float f6 = h90Var.h * 1080.0F;
                    int[] iArr2 = h90.l;
                    float f7 = 0.0F;
                    for (int i8 : iArr2) {
                        f7 += timeInterpolator.getInterpolation(ch.i(playtime, i8, 500)) * 90.0F;
                    }
                    da1Var3.g = f6 + f7;
                    // Interpolates the first 3000 ms and subtracts the interpolated second 3000
                    // ms, so progress rises and then falls within one cycle. It is passed with
                    // m[0] and m[1] to j17.G to set the end b.
                    float progress = timeInterpolator.getInterpolation(ch.i(playtime, 0, 3000))
                            - timeInterpolator.getInterpolation(ch.i(playtime, 3000, 3000));
                    da1Var3.a = 0.0F;
                    float[] fArr = h90.m;
                    float length = da1Var3.b = j17.G(fArr[0], fArr[1], progress);
                    float f8 = h90Var.i;
                    // A positive i shrinks the end by the factor (1 - i). For example, i=0.25
                    // keeps three quarters of it.
                    if (f8 > 0.0F) {
                        da1Var3.b = (1.0F - f8) * length;
                    }
                    int i9 = 0;
                    while (i9 < iArr2.length) {
                        float step4 = ch.i(playtime, iArr2[i9], 100);
                        // Unlike case 11, these 100 ms windows count as active at the bounds 0 and
                        // 1 as well.
                        if (!(step4 >= 0.0F) || !(step4 <= 1.0F)) {
                            i9++;
                            continue;
                        }
                        int i10 = i9 + h90Var.g;
                        int[] iArr3 = h90Var.f.e;
                        int startIndex = i10 % iArr3.length;
                        int endIndex = (startIndex + 1) % iArr3.length;
                        int i11 = iArr3[startIndex];
                        int i12 = iArr3[endIndex];
                        float interpolation = timeInterpolator.getInterpolation(step4);
                        ((da1) indicators.get(0)).c = fj.a(interpolation, i11, i12);
                        break;
                    }
                    ((ue2) h90Var.a).invalidateSelf();
                    return;
                }
            case 14:
                ((h90) obj).i = ((Float) obj2).floatValue();
                return;
            case 15:
                ((DotsView) obj).setCurrentProgress(((Float) obj2).floatValue());
                return;
            case 16:
                {
                    u91 drawable = (u91) obj;
                    float floatValue = (Float) obj2;
                    // Only a changed value triggers invalidateSelf, so repeated equal frames cause
                    // no redraw.
                    if (drawable.D != floatValue) {
                        drawable.D = floatValue;
                        drawable.invalidateSelf();
                    }
                    return;
                }
            case 17:
                {
                    View view = (View) obj;
                    Float f9 = (Float) obj2;
                    // intValue truncates, so 12.9 becomes 12. requestLayout is needed because
                    // changing the params alone does not remeasure the view.
                    view.getLayoutParams().width = f9.intValue();
                    view.requestLayout();
                    return;
                }
            case 18:
                {
                    View view = (View) obj;
                    Float f10 = (Float) obj2;
                    view.getLayoutParams().height = f10.intValue();
                    view.requestLayout();
                    return;
                }
            case 19:
                {
                    View view = (View) obj;
                    // setPaddingRelative makes start follow the layout direction. The other three
                    // sides are passed back unchanged.
                    view.setPaddingRelative(((Float) obj2).intValue(), view.getPaddingTop(), view.getPaddingEnd(),
                            view.getPaddingBottom());
                    return;
                }
            case 20:
                {
                    View view = (View) obj;
                    Float f12 = (Float) obj2;
                    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), f12.intValue(),
                            view.getPaddingBottom());
                    return;
                }
            case 21:
                {
                    a23 a23Var = (a23) obj;
                    // Uses a 333 ms cycle over three segments, so the list needs at least three
                    // entries. Segment 0 starts at 0. The boundary between segments 0 and 1 is the
                    // interpolated step, the boundary between 1 and 2 is the interpolated step
                    // plus 0.49925038, and segment 2 ends at 1.
                    int playtime = (int) ((a23Var.h = (Float) obj2) * 333.0F);
                    ArrayList arrayList6 = (ArrayList) a23Var.b;
                    ((da1) arrayList6.get(0)).a = 0.0F;
                    float step5 = ch.i(playtime, 0, 667);
                    da1 first = (da1) arrayList6.get(0);
                    da1 second = (da1) arrayList6.get(1);
                    k93 interpolator = a23Var.d;
                    first.b = second.a = interpolator.getInterpolation(step5);
                    ((da1) arrayList6.get(1)).b = ((da1) arrayList6.get(2)).a =
                            interpolator.getInterpolation(step5 + 0.49925038F);
                    ((da1) arrayList6.get(2)).b = 1.0F;
                    // While flag g is set and segment 1 still ends before 1, the colors shift one
                    // place down the list and segment 0 takes e.e[f]. Clearing the flag makes this
                    // happen once per setting.
                    if (a23Var.g && ((da1) arrayList6.get(1)).b < 1.0F) {
                        ((da1) arrayList6.get(2)).c = ((da1) arrayList6.get(1)).c;
                        ((da1) arrayList6.get(1)).c = ((da1) arrayList6.get(0)).c;
                        ((da1) arrayList6.get(0)).c = a23Var.e.e[a23Var.f];
                        a23Var.g = false;
                    }
                    ((ue2) a23Var.a).invalidateSelf();
                    return;
                }
            case 22:
                {
                    c23 c23Var = (c23) obj;
                    // Uses an 1800 ms cycle. Segment n takes its start from entry 2n of l (delay),
                    // k (duration) and the interpolator array, and its end from entry 2n+1. The
                    // arrays therefore need twice as many entries as the list has segments. Both
                    // results go through b57.g with the bounds 0 and 1.
                    int playtime = (int) ((c23Var.i = (Float) obj2) * 1800.0F);
                    Interpolator[] interpolatorArr = c23Var.e;
                    ArrayList arrayList7 = (ArrayList) c23Var.b;
                    for (int i15 = 0; i15 < arrayList7.size(); i15++) {
                        da1 da1Var7 = (da1) arrayList7.get(i15);
                        int[] iArr4 = c23.l;
                        int startIndex = i15 * 2;
                        int startDelay = iArr4[startIndex];
                        int[] iArr5 = c23.k;
                        float startStep = ch.i(playtime, startDelay, iArr5[startIndex]);
                        da1Var7.a = b57.g(interpolatorArr[startIndex].getInterpolation(startStep), 0.0F, 1.0F);
                        int endIndex = startIndex + 1;
                        float endStep = ch.i(playtime, iArr4[endIndex], iArr5[endIndex]);
                        da1Var7.b = b57.g(interpolatorArr[endIndex].getInterpolation(endStep), 0.0F, 1.0F);
                    }
                    // When flag h is set, every segment takes color f.e[g] once and the flag is
                    // cleared.
                    if (c23Var.h) {
                        Iterator it = arrayList7.iterator();
                        while (it.hasNext()) {
                            ((da1) it.next()).c = c23Var.f.e[c23Var.g];
                        }
                        c23Var.h = false;
                    }
                    ((ue2) c23Var.a).invalidateSelf();
                    return;
                }
            case 23:
                {
                    c73 c73Var = (c73) obj;
                    // Uses a 650 ms cycle; f17 folds a playtime fraction of exactly 1 back to 0 so
                    // the last frame matches the first. The angle is (c - (a-1))*90 + f17*50 +
                    // (a-1)*140, wrapped at 360. For example, a=1, c=0 and value 0.5 give a
                    // playtime of 325 and an angle of 25.
                    int playtime = (int) ((c73Var.b = (Float) obj2) * 650.0F);
                    float f14 = c73Var.a - 1;
                    float f15 = c73Var.c - f14;
                    float f16 = playtime / 650.0F;
                    float f17 = f16 == 1.0F ? 0.0F : f16;
                    c73Var.h.c = (f15 * 90.0F + (f17 * 50.0F + f14 * 140.0F)) % 360.0F;
                    Drawable drawable = c73Var.g;
                    // The drawable may be null, in which case the angle is stored without a
                    // redraw.
                    if (drawable != null) {
                        drawable.invalidateSelf();
                    }
                    return;
                }
            case 24:
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 25:
                sr6.b((View) obj, (Float) obj2);
                return;
            // Ids above 25 expect a Rect value.
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
