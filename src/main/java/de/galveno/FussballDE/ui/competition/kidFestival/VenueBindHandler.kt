/*
 * Fills one venue row from a lookup: success shows the value, and error hides valueView as
 * INVISIBLE, so it still takes up its space.
 */
package de.galveno.FussballDE.ui.competition.kidFestival

import android.view.View
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppVenueType
import unnamed.VenueItemBinding

class VenueBindHandler(private val holder: VenueItemBinding) :
    ResponseHandler<AppVenueType?>() {
    override fun error() {
        holder.binding.valueView.visibility = View.INVISIBLE
    }

    override fun success(data: AppVenueType?) {
        // A null data sets null text, so the view shows as empty yet still becomes visible.
        holder.binding.valueView.text = data?.value
        holder.binding.valueView.visibility = View.VISIBLE
    }
}
