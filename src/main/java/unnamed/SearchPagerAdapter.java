/*
 * Gives a ViewPager a fixed list of ready views, adding and removing the same instances rather
 * than building pages. The page count is the list's size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages made of ready views, one per page in list order (kind 1: the search screen's lists).
 */
public final class SearchPagerAdapter extends PagerAdapter {
    public final List<? extends View> pages;
    public final int kind;

    public SearchPagerAdapter(List<? extends View> pages, int kind) {
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view may have only one parent, so it is first detached from any earlier container;
        // addView would throw otherwise.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
