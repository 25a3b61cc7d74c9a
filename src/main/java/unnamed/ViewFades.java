package unnamed;

import android.view.View;

/**
 * Fades a view in or out over a duration; a view faded out can be hidden (GONE) at the end; the
 * end action runs last.
 */
public final class ViewFades {
    private ViewFades() {
    }

    public static void fade(final View view, boolean fadeIn, final boolean hideAtEnd, int duration, final Runnable endAction) {
        view.animate().alpha(fadeIn ? 1f : 0f).setDuration(duration).withEndAction(() -> {
            if (hideAtEnd) {
                view.setVisibility(View.GONE);
            }
            if (endAction != null) {
                endAction.run();
            }
        });
    }
}
