/*
 * After a successful video load, posts a MediaAddRunnable with the result, the adapter, the
 * position and the value 4 to the adapter's handler, to run 200 ms later. Errors are ignored.
 */
package de.galveno.FussballDE.ui.match

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamVideo
import unnamed.MatchMediaAdapter
import unnamed.MediaAddRunnable

class MediaVideoLoadHandler(val adapter: MatchMediaAdapter, val position: Int) : ResponseHandler<AppMediaStreamVideo>() {

    override fun success(`object`: AppMediaStreamVideo) {
        val post = MediaAddRunnable(`object`, adapter, position, 4)
        adapter.handler.postDelayed(post, 200)
    }

    override fun error() {
    }


}
