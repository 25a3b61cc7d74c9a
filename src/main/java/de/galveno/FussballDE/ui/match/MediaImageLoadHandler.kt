/*
 * After a successful image load, posts a MediaAddRunnable with the result, the adapter, the
 * position and the value 3 to the adapter's handler, to run 200 ms later. Errors are ignored.
 */
package de.galveno.FussballDE.ui.match

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamImage
import unnamed.MatchMediaAdapter
import unnamed.MediaAddRunnable

class MediaImageLoadHandler(val adapter: MatchMediaAdapter, val position: Int) : ResponseHandler<AppMediaStreamImage>() {

    override fun success(`object`: AppMediaStreamImage) {
        val post = MediaAddRunnable(`object`, adapter, position, 3)
        adapter.handler.postDelayed(post, 200)
    }

    override fun error() {
    }
}
