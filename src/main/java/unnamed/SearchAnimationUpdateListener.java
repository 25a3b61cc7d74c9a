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
    public final TypedPayload transition;
    public final int kind;

    public SearchAnimationUpdateListener(TypedPayload transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        SearchExpandAnimator helper = (SearchExpandAnimator) transition.payload;
        switch (kind) {
            case 0:
                Drawable icon = helper.toolbar.getNavigationIcon();
                if (icon instanceof DrawerArrowDrawable) {
                    ((DrawerArrowDrawable) icon).setProgress((Float) animator.getAnimatedValue());
                }
                return;
            case 1:
                helper.dummyToolbar.setAlpha((Float) animator.getAnimatedValue());
                return;
            default:
                ViewGroup.LayoutParams layoutParams = helper.editText.getLayoutParams();
                layoutParams.width = (Integer) animator.getAnimatedValue();
                helper.editText.setLayoutParams(layoutParams);
        }
    }
}
