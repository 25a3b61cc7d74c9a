package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The looked-up views of the shop's product carousel (layout product_carousel): the pager and the
 * two arrows.
 */
public final class ProductCarouselBinding {
    public final RelativeLayout root;
    public final ViewPager pager;
    public final ImageView left;
    public final ImageView right;

    public ProductCarouselBinding(RelativeLayout root, ViewPager pager, ImageView left, ImageView right) {
        this.root = root;
        this.pager = pager;
        this.left = left;
        this.right = right;
    }
}
