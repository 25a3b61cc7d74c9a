package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages that are prebuilt views, attached while shown and detached when left, so a view is never
 * in two parents.
 */
public class ViewListPagerAdapter extends PagerAdapter {
    public List<View> pages;
    public final int kind;

    public ViewListPagerAdapter(List<View> pages, int kind) {
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
