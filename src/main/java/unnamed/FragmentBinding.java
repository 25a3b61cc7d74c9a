/*
 * Holds the start page's views in final fields that the constructor sets once; getRoot returns the
 * top-level layout typed as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the start page layout (startfragment): action bar, favourite teams' stage, list,
 * pull-to-refresh and teaser.
 */
public final class FragmentBinding {
    public final RelativeLayout root;
    /**
     * The action bar is held through its own binding holder rather than as a view.
     */
    public final ViewBindingHolder2 actionBarBinding;
    public final LinearLayout clubContainer;
    public final HorizontalScrollView clubScrollView;
    public final ViewPager clubPager;
    public final FrameLayout greenBackground;
    public final ListView list;
    public final SwipeRefreshLayout pullReload;
    public final FrameLayout teaserContainer;
    public final int kind;

    /**
     * Each argument is stored as given, with no null checks, so a field is null whenever the
     * caller passes null for it.
     */
    public FragmentBinding(RelativeLayout root, ViewBindingHolder2 actionBarBinding, LinearLayout clubContainer,
                           HorizontalScrollView clubScrollView, ViewPager clubPager, FrameLayout greenBackground,
                           ListView list, SwipeRefreshLayout pullReload, FrameLayout teaserContainer, int kind) {
        this.root = root;
        this.actionBarBinding = actionBarBinding;
        this.clubContainer = clubContainer;
        this.clubScrollView = clubScrollView;
        this.clubPager = clubPager;
        this.greenBackground = greenBackground;
        this.list = list;
        this.pullReload = pullReload;
        this.teaserContainer = teaserContainer;
        this.kind = kind;
    }

    /**
     * Returns the same object as the root field, typed as View so callers need no cast to
     * RelativeLayout.
     */
    public final View getRoot() {
        return root;
    }
}
