package com.google.android.material.datepicker;

/**
 * The calendar's day/year selector toggle is visible in this package only; the app's header
 * click handler (unnamed.ButtonClickAction, kind 13) switches the selector through this.
 */
public final class MaterialCalendarAccess {
    private MaterialCalendarAccess() {
    }

    public static void toggleVisibleSelector(MaterialCalendar<?> calendar) {
        calendar.toggleVisibleSelector();
    }
}
