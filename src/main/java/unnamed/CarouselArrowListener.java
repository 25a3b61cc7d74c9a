package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The arrows of the product carousel: kind 0 (right) shows the next page, kind 1 (left) the
 * previous one.
 */
public final class CarouselArrowListener implements View.OnClickListener {
    public final View carousel;
    public final int kind;

    public CarouselArrowListener(View carousel, int kind) {
        this.carousel = carousel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ViewPager pager = (ViewPager) carousel.findViewById(ViewIds.carouselViewPager);
        if (kind == 0) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }
}
