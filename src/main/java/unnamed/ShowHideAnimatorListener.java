/*
 * Moves the search view through its transition states at the start and end of a show or hide
 * animation. Mode 0 handles showing; every other mode handles hiding.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class ShowHideAnimatorListener extends AnimatorListenerAdapter
{
    public final int mode;
    public final SearchAnimationHelper owner;
    public final AnimatorSet animatorSet;

    public ShowHideAnimatorListener(SearchAnimationHelper helper, AnimatorSet animatorset, int i)
    {
        super();
        mode = i;
        owner = helper;
        animatorSet = animatorset;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        switch(mode)
        {
        case 0:
        {
            SearchAnimationHelper helper = owner;
            // The keyboard is shown only when the search view leaves keyboard handling on.
            if(!helper.searchView.isKeyboardHandlingDisabled())
            {
                helper.searchView.showKeyboard();
            }
            helper.searchView.setTransitionState(SearchTransitionState.SHOWN);
            // Clears the helper's current animator only if it is still this set, so a newer
            // animation started meanwhile keeps its reference.
            if(helper.currentAnimator == animatorSet)
            {
                helper.currentAnimator = null;
            }
            return;
        }

        default:
        {
            SearchAnimationHelper helper = owner;
            // 8 is View.GONE; the root is hidden only after the hide animation has ended.
            helper.rootView.setVisibility(8);
            if(!helper.searchView.isKeyboardHandlingDisabled())
            {
                // Focus is cleared only when keyboard handling is enabled.
                helper.editText.clearFocus();
            }
            helper.searchView.setTransitionState(SearchTransitionState.HIDDEN);
            if(helper.currentAnimator == animatorSet)
            {
                helper.currentAnimator = null;
            }
            return;
        }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        switch(mode)
        {
        case 0:
        {
            SearchAnimationHelper helper = owner;
            // 0 is View.VISIBLE, so the root is visible for the whole show animation.
            helper.rootView.setVisibility(0);
            helper.searchView.setTransitionState(SearchTransitionState.SHOWING);
            return;
        }

        default:
            owner.searchView.setTransitionState(SearchTransitionState.HIDING);
            return;
        }
    }
}
