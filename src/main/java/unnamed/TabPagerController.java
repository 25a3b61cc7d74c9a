/*
 * Wires a ViewPager to a TabBar. The constructor sets the adapter, rebuilds the bar with one
 * inflated tab per page and registers itself as the pager's page change listener. A page selection
 * marks its tab. All three pager callbacks are then handed to the optional listener, which may be
 * set at any time because each call checks it for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.ui.TabBar;

/**
 * Joins a pager, its adapter and a tab bar: one tab per page title, a tab click shows its page,
 * a page change marks its tab and is handed on to listener.
 */
public final class TabPagerController implements ViewPager.OnPageChangeListener {
    public final ViewPager pager;
    public final PagerAdapter adapter;
    public final TabBar tabBar;
    public ViewPager.OnPageChangeListener listener;

    public TabPagerController(ViewPager pager, PagerAdapter adapter, TabBar tabBar) {
        this.pager = pager;
        this.adapter = adapter;
        this.tabBar = tabBar;
        pager.setAdapter(adapter);
        tabBar.pager = pager;
        // Clearing the bar first keeps tabs from an earlier setup from piling up. Tabs are built
        // only here, so pages added to the adapter later get no tab.
        tabBar.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(tabBar.getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = inflater.inflate(LayoutIds.menubaritem, tabBar, false);
            TextView text = tab.findViewById(ViewIds.button);
            text.setText(adapter.getPageTitle(i));
            // Each tab's listener gets the bar and that tab's index.
            text.setOnClickListener(new ViewClickListener(tabBar, i, 7));
            tabBar.addView(tab);
        }
        // The pager does not report its starting page through onPageSelected, so the first tab is
        // marked here, before the controller starts listening.
        tabBar.selectTab(pager.getCurrentItem());
        pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        tabBar.selectTab(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
