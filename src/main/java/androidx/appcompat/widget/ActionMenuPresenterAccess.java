package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuPopupHelper;

import java.lang.reflect.Field;

/**
 * The action menu presenter is visible in this package only, and its overflow popup's type is
 * private to it; the app's copy of the presenter's open-overflow step (unnamed.DispatchRunnable2,
 * kind 1) records the shown popup and clears the posted step through these.
 */
public final class ActionMenuPresenterAccess {
    private ActionMenuPresenterAccess() {
    }

    public static void setOverflowPopup(Object presenter, MenuPopupHelper popup) {
        try {
            Field field = ActionMenuPresenter.class.getDeclaredField("mOverflowPopup");
            field.setAccessible(true);
            field.set(presenter, popup);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearPostedOpenRunnable(Object presenter) {
        ((ActionMenuPresenter) presenter).mPostedOpenRunnable = null;
    }
}
