/*
 * Shows shop products two per pager page. Each page inflates a dual-item layout, binds one product
 * to each of its two nested layouts and adds the page to the container. The returned root serves
 * as the page key: isViewFromObject compares it by equality and destroyItem removes it as a view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import de.galveno.FussballDE.R
import de.galveno.portal.service.vo.app.AppShopProduct

class ProductCarouselAdapter(val products: Array<AppShopProduct>) : PagerAdapterBase() {
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    // Two products per page; an odd last product gets a page of its own
    override fun getCount(): Int = products.size / 2 + products.size % 2

    override fun instantiateItem(container:ViewGroup, position:Int):Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Page n starts at product 2n; with five products, page 2 has offset 4 and index 5 is out
        // of range, so secondProduct is null and that slot is hidden.
        val offset = position * 2
        val firstProduct = products[offset]
        val secondProduct = (offset + 1).takeIf { it < products.size }?.let { products[it] }
        // Inflated without a parent and attached by addView below.
        val view = inflater.inflate(R.layout.product_carousel_dual_item, null, false)

        // missingId records which lookup is in progress, so the exception below names the absent
        // child.
        var missingId = R.id.first_layout
        val firstView = ViewFinder.findChildViewById(missingId, view)
        if (firstView != null) {
            val first = NestedBinding.bind(firstView)
            missingId = R.id.second_layout
            val secondView = ViewFinder.findChildViewById(missingId, view)
            if (secondView != null) {
                val second = NestedBinding.bind(secondView)
                val layout = view as LinearLayout
                val holder = LayoutRootHolder(layout, first, second)

                bindProduct(firstProduct, first)
                bindProduct(secondProduct, second)

                container.addView(layout)
                return holder.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isViewFromObject(view:View, product:Any) = view == product

    companion object {
        @JvmStatic
        fun bindProduct(nullableProduct: AppShopProduct?, s1: NestedBinding) {
            val layout = s1.view
            if (nullableProduct != null) {
                layout.visibility = View.VISIBLE
                s1.tvProductDetailName.text = nullableProduct.name.uppercase()
                s1.tvProductDetailPrice.text = nullableProduct.price
                s1.tvIssueCaption.text = nullableProduct.serie

                // With no image URL the load is skipped.
                if (nullableProduct.imageUrl != null) ImageLoader.get().load(nullableProduct.imageUrl)
                    .into(s1.ivProductDetailImage, null)

                layout.setOnClickListener(ClickHandler(nullableProduct, 3))
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
                layout.visibility = View.INVISIBLE
            }
        }
    }
}
