/*
 * Sets a MatchInfoAdapter's pictures to at most three entries from a successful image response and
 * refreshes the adapter. An unsuccessful response or an error leaves the adapter unchanged.
 */
package de.galveno.FussballDE.ui.match

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamImage
import unnamed.MatchInfoAdapter

class PicturesLoadHandler(val adapter: MatchInfoAdapter) : ResponseHandler<AppMediaStreamImage>() {

    override fun success(mediaStreamImage: AppMediaStreamImage) {

        if (mediaStreamImage.isSuccess) {
            var pictures = mediaStreamImage.entries.toList()
            // Example: seven entries become the first three, while three or fewer are kept whole.
            if (pictures.size > 3)
                pictures = pictures.subList(0, 3)
            adapter.pictures = pictures
            adapter.notifyDataSetChanged()
        }

    }

    override fun error() {
    }

}
