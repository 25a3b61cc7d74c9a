package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Changes pages of a view pager as they scroll (the support library's PageTransformer).
 */
public interface PageTransformer extends ViewPager.PageTransformer {
}
