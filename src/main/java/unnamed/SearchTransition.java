package unnamed;

import android.animation.AnimatorSet;

import java.util.List;

/**
 * The steps of the search bar's expand and collapse transition, in the order they run: prepare,
 * start, the animators (value animators and spring motions), end.
 */
public interface SearchTransition {
    void onTransitionPrepare();

    void onTransitionStart(boolean expanding);

    AnimatorSet createAnimatorSet(boolean expanding);

    List createSpringAnimations(boolean expanding);

    void onTransitionEnd(boolean expanded);
}
