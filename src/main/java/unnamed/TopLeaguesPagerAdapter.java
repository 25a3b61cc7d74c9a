/*
 * Holds the season pages for a ViewPager and, when a tab bar is attached, gives each added page a
 * tab that moves the bar's pager to that page. Each addPage appends the page, inflates its tab,
 * reselects the pager's current tab and refreshes the adapter. getItemPosition answers
 * POSITION_NONE, so every refresh makes the pager rebuild all page views. instantiateItem first
 * detaches a page view from any old parent, since a view can have only one parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.ui.TabBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The season pages of the top-leagues screen, each with a tab in the tab bar.
 */
public final class TopLeaguesPagerAdapter extends PagerAdapter {
    public final List<TopLeaguesSeasonPage> pages = new ArrayList<>();
    /**
     * Must be set before pages are added; a page added while it is null gets no tab.
     */
    public TabBar tabBar;

    public void addPage(TopLeaguesSeasonPage page) {
        pages.add(page);
        if (tabBar != null) {
            View tab = LayoutInflater.from(tabBar.getContext()).inflate(R.layout.menubaritem, tabBar, false);
            ((TextView) tab.findViewById(R.id.button)).setText(page.id);
            // Captured per tab, so the third page added keeps position 2 for its click.
            final int position = pages.size() - 1;
            tab.setOnClickListener(v -> {
                if (tabBar.pager != null) {
                    tabBar.pager.setCurrentItem(position);
                }
            });
            tabBar.addView(tab);
            tabBar.selectTab(tabBar.pager != null ? tabBar.pager.getCurrentItem() : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        if (pages.isEmpty() && tabBar != null) {
            tabBar.removeAllViews();
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position).view;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
