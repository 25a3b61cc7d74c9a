package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Hears page changes of a view pager (the support library's OnPageChangeListener).
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
