package androidx.constraintlayout.motion.widget;

import java.lang.reflect.Field;

/**
 * A motion layout keeps the state set before it was attached in a private cache, applied once it
 * is attached; the app's copy of that deferred step (unnamed.DispatchRunnable, kind 23) applies
 * it through this.
 */
public final class MotionLayoutAccess {
    private MotionLayoutAccess() {
    }

    public static void applyStateCache(MotionLayout layout) {
        try {
            Field field = MotionLayout.class.getDeclaredField("mStateCache");
            field.setAccessible(true);
            MotionLayout.StateCache cache = (MotionLayout.StateCache) field.get(layout);
            if (cache != null) {
                cache.apply();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
