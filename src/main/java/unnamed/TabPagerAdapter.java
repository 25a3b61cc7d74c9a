/*
 * Shows a list of TabPage objects in a ViewPager. Each page's own view serves as the pager's key
 * object, so isViewFromObject is an identity check and no views are created here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Shows each tab page's view (the pull-to-refresh layout of a list page) as a pager page.
 */
public final class TabPagerAdapter extends PagerAdapter {
    public final List<? extends TabPage> pages;

    public TabPagerAdapter(List<? extends TabPage> pages) {
        this.pages = pages;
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
        // A ViewGroup refuses a child that already has a parent, so the page view is detached from
        // any earlier parent before it is added.
        View page = pages.get(position).getPageView();
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
