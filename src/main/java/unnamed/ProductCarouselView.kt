/*
 * A frame layout that inflates a product carousel, attaches a pager adapter over the given
 * products, and wires the left and right arrows to CarouselArrowListener. Automatic paging runs
 * through a main-looper handler that posts SwitchRunnable2 five seconds ahead. Attaching clears
 * any pending post before scheduling one, and detaching clears it and turns autoscrollEnabled off,
 * so at most one switch is pending. advance moves one page forward and wraps to the first page.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.rd.PageIndicatorView
import de.galveno.portal.service.vo.app.AppShopProduct

class ProductCarouselView(productList: Array<AppShopProduct>, context: Activity) : FrameLayout(context, null, 0) {
    val innerViewBinding: ProductCarouselBinding
    val pagerAdapter: ProductCarouselAdapter
    var autoscrollEnabled = false
    var myHandler: Handler

    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(LayoutIds.product_carousel, this, false)
        // Each required child is looked up; a missing one throws a NullPointerException naming its
        // resource. The page indicator is checked but not kept.
        val pager = ViewFinder.findChildView(ViewIds.carouselViewPager, root) as ViewPager?
            ?: missingView(root, ViewIds.carouselViewPager)
        ViewFinder.findChildView(ViewIds.pageIndicatorView, root) as PageIndicatorView?
            ?: missingView(root, ViewIds.pageIndicatorView)
        val left = ViewFinder.findChildView(ViewIds.toLeft, root) as ImageView?
            ?: missingView(root, ViewIds.toLeft)
        val right = ViewFinder.findChildView(ViewIds.toRight, root) as ImageView?
            ?: missingView(root, ViewIds.toRight)
        // The layout root must be a RelativeLayout, or this cast throws.
        innerViewBinding = ProductCarouselBinding(root as RelativeLayout, pager, left, right)
        pagerAdapter = ProductCarouselAdapter(productList)
        autoscrollEnabled = true
        myHandler = Handler(Looper.getMainLooper())
        addView(root)
        innerViewBinding.pager.adapter = pagerAdapter
        // inject right and left navigation clicks
        right.setOnClickListener(CarouselArrowListener(this, 0))
        left.setOnClickListener(CarouselArrowListener(this, 1))
        // inject scrolling actions
        myHandler.postDelayed(SwitchRunnable2(this, 4), 5000)
    }

    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    fun advance() {
        val current = innerViewBinding.pager.currentItem
        val next = current + 1
        val innerPager = innerViewBinding.pager
        // With no adapter the count is 0, so the pager goes back to item 0.
        val pagerCount = if (innerPager.adapter != null) innerPager.adapter!!.count else 0
        // With three products, item 2 gives next 3, which is not below 3, so the pager wraps to
        // item 0; item 0 moves to item 1.
        if (next < pagerCount) innerViewBinding.pager.setCurrentItem(next, true) else innerViewBinding.pager.setCurrentItem(
            0,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // make sure, there is no scheduled event and schedule for switch in 5 seconds
        myHandler.removeCallbacksAndMessages(null)
        autoscrollEnabled = true
        myHandler.postDelayed(SwitchRunnable2(this, 4), 5000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // make sure, there is no scheduled event
        myHandler.removeCallbacksAndMessages(null)
        // The flag is turned off after pending posts are removed, and only onAttachedToWindow
        // turns it back on.
        autoscrollEnabled = false
    }
}
