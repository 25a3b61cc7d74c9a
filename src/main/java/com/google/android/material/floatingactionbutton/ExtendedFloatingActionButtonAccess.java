/*
 * Reads the button's start and end extended paddings, which are private int fields, by reflection.
 */
package com.google.android.material.floatingactionbutton;

import java.lang.reflect.Field;

/**
 * The button's extended paddings are private fields; the app's extended-size role
 * (unnamed.TaggedWrapper) reads them by reflection through this.
 */
public final class ExtendedFloatingActionButtonAccess {
    private ExtendedFloatingActionButtonAccess() {
    }

    /**
     * The string must match the field's declared name exactly, or the read fails.
     */
    public static int extendedPaddingStart(ExtendedFloatingActionButton button) {
        return read(button, "extendedPaddingStart");
    }

    public static int extendedPaddingEnd(ExtendedFloatingActionButton button) {
        return read(button, "extendedPaddingEnd");
    }

    private static int read(ExtendedFloatingActionButton button, String name) {
        try {
            Field field = ExtendedFloatingActionButton.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(button);
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access is rethrown unchecked, so callers need no
            // checked-exception handling.
            throw new IllegalStateException(e);
        }
    }
}
