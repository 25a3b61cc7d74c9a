package androidx.core.widget;

import android.widget.OverScroller;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The view's vertical scroll factor and its scroller are private; the app's differential-motion
 * fling role (unnamed.TypedPayload) reaches them by reflection through this.
 */
public final class NestedScrollViewAccess {
    private NestedScrollViewAccess() {
    }

    public static float getVerticalScrollFactorCompat(NestedScrollView view) {
        try {
            Method method = NestedScrollView.class.getDeclaredMethod("getVerticalScrollFactorCompat");
            method.setAccessible(true);
            return (Float) method.invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static OverScroller scroller(NestedScrollView view) {
        try {
            Field field = NestedScrollView.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            return (OverScroller) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
