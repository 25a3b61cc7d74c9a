package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views and timings of the search bar's expand/collapse transition (TypedPayload's search
 * transition reads them): the collapsed search bar, the expanded toolbar in its container, a dummy
 * toolbar shown while the transition runs, the text container and edit text, and the content below.
 */
public class SearchExpandAnimator {
    public Context context;
    public SearchBar searchBar;
    public MaterialToolbar toolbar;
    public Toolbar dummyToolbar;
    public ViewGroup toolbarContainer;
    public View textContainer;
    public TextView editText;
    public View contentView;
    public int duration;
    public int fadeDelay;
    public TimeInterpolator expandInterpolator;
    public TimeInterpolator collapseInterpolator;

    /**
     * The view's start edge on screen: its left edge, or its right edge in RTL.
     */
    public int getViewStart(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return LayoutHelper.isLayoutRtl(view) ? location[0] + view.getWidth() : location[0];
    }

    public static int getViewTop(SearchExpandAnimator helper, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * The horizontal distance from the view's start edge to the text view's start edge.
     */
    public static float getTextOffset(SearchExpandAnimator helper, TextView textView, View view) {
        return helper.getViewStart(textView) - helper.getViewStart(view);
    }

    /**
     * Sets the alpha of the expanded toolbar's menu buttons, if it has any.
     */
    public static void setContentAlpha(SearchExpandAnimator helper, float alpha) {
        ActionMenuView menuView = ToolbarViews.findActionMenuView(helper.toolbar);
        if (menuView != null) {
            menuView.setAlpha(alpha);
        }
    }

    public static boolean hasMenu(SearchExpandAnimator helper) {
        return helper.searchBar.getMenuResId() != -1;
    }

    /**
     * Gives the dummy toolbar's menu items the visibility the search bar's items have.
     */
    public static void setUpDummyMenu(SearchExpandAnimator helper, Toolbar dummyToolbar) {
        Menu dummyMenu = dummyToolbar.getMenu();
        Menu searchMenu = helper.searchBar.getMenu();
        for (int i = 0; i < dummyMenu.size(); i++) {
            MenuItem item = dummyMenu.getItem(i);
            MenuItem source = searchMenu.findItem(item.getItemId());
            if (source != null) {
                item.setVisible(source.isVisible());
            }
        }
    }

    /**
     * Moves the content between the search bar's top and its own place: from the gap to 0 when
     * expanding, back when collapsing.
     */
    public static ValueAnimator createContentAnimator(SearchExpandAnimator helper, boolean expanding) {
        float gap = getViewTop(helper, helper.searchBar) - getViewTop(helper, helper.contentView);
        ValueAnimator animator = ValueAnimator.ofFloat(expanding ? gap : 0.0f, expanding ? 0.0f : gap);
        animator.setDuration(helper.duration);
        animator.setInterpolator(expanding ? helper.expandInterpolator : helper.collapseInterpolator);
        animator.addUpdateListener(update -> helper.contentView.setTranslationY((Float) update.getAnimatedValue()));
        return animator;
    }
}
