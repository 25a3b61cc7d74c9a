package unnamed;

import android.view.View;

/**
 * The looked-up views of the my-matches screen: root, action bar holder, tab row, its scroll
 * container and the pager of the match pages.
 */
public final class ItemDetailBinding {
    public final View root;
    public final Object actionBar;
    public final Object tabLayout;
    public final Object tabScrollView;
    public final Object viewPager;

    public ItemDetailBinding(View root, Object actionBar, Object tabLayout, Object tabScrollView, Object viewPager) {
        this.root = root;
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.tabScrollView = tabScrollView;
        this.viewPager = viewPager;
    }
}
