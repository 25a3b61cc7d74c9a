/*
 * Passes each frame of a search-transition value animator to one view of the shared
 * SearchExpandAnimator, the branch fixed by kind at construction. The animated value's type must
 * fit the branch: a Float for kinds 0 and 1, an Integer for any other kind, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Updates of the search transition's value animators: kind 0 turns the toolbar's navigation
 * arrow, kind 1 fades the dummy toolbar, kind 2 sets the edit text's width.
 */
public final class SearchAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchExpandAnimator helper;
    public final int kind;

    public SearchAnimationUpdateListener(SearchExpandAnimator helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                Drawable icon = helper.toolbar.getNavigationIcon();
                // Any other navigation icon is left unchanged, so only a drawer arrow turns.
                if (icon instanceof DrawerArrowDrawable) {
                    ((DrawerArrowDrawable) icon).setProgress((Float) animator.getAnimatedValue());
                }
                return;
            case 1:
                helper.dummyToolbar.setAlpha((Float) animator.getAnimatedValue());
                return;
            default:
                // Every kind other than 0 and 1 ends here. The changed params are set back so the
                // edit text is laid out again at the new width.
                ViewGroup.LayoutParams layoutParams = helper.editText.getLayoutParams();
                layoutParams.width = (Integer) animator.getAnimatedValue();
                helper.editText.setLayoutParams(layoutParams);
        }
    }
}
