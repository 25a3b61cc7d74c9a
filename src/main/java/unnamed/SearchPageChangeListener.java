/*
 * Keeps the search screen in step when its pager settles on a page: the tab mark, the tab strip's
 * scroll, the lists, the more-results state and tracking all follow the new position. Scroll
 * progress callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.ui.search.SearchFragment;

/**
 * Page changes on the search screen (kind 7): marks the tab, refreshes the page's list and tracks
 * the page shown.
 */
public final class SearchPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchPageChangeListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.setSelectedTab(position);
        ((android.widget.HorizontalScrollView) fragment.searchViews.tabScroll).post(new MultiTaskRunnable(fragment, position, 9));
        SearchFragment.notifyActiveAdapter(fragment);
        SearchFragment.updateMoreResults(fragment);
        fragment.trackSearchView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
