/*
 * Ties a ViewPager, its TabPagerAdapter and a TabBar together when constructed. From then on the
 * controller is the pager's page listener: it keeps the bar's selection in step with the pager and
 * passes every callback on to the optional pageChangeListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.ui.TabBar;

/**
 * Joins a pager and its tab bar: one tab per page, a tap on a tab shows its page, a page change
 * highlights its tab and is passed on to pageChangeListener.
 */
public final class PageController implements ViewPager.OnPageChangeListener {
    public final ViewPager viewPager;
    public final TabPagerAdapter adapter;
    public final TabBar menuBar;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public PageController(ViewPager viewPager, TabPagerAdapter adapter, TabBar menuBar) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.menuBar = menuBar;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Old tabs are removed first so that building again does not duplicate them. One tab is
        // then inflated for each adapter page, in page order, so a tab's index equals its page
        // position.
        menuBar.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(menuBar.getContext());
        for (int i = 0; i < adapter.pages.size(); i++) {
            View tab = inflater.inflate(R.layout.menubaritem, menuBar, false);
            ((TextView) tab.findViewById(R.id.button)).setText(adapter.pages.get(i).title);
            // The loop index is copied into a final local because the click lambda can only
            // capture an effectively final value.
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            menuBar.addView(tab);
        }
        // The bar gets the pager and is marked at the pager's current item, so it matches the
        // pager before any page change happens.
        menuBar.pager = viewPager;
        menuBar.selectTab(viewPager.getCurrentItem());
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /** Marks the page's tab as the selected one. */
    public void highlightTab(TabPage page) {
        // indexOf gives -1 for a page that is not in the adapter, and such a page is ignored here
        // and in selectPage.
        int position = adapter.pages.indexOf(page);
        if (position >= 0) {
            menuBar.selectTab(position);
        }
    }

    public void selectPage(TabPage page) {
        int position = adapter.pages.indexOf(page);
        if (position >= 0) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tab is selected before the outside listener is told, whether or not one is set.
        menuBar.selectTab(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
