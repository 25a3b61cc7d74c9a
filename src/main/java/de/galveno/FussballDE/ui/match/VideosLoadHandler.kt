/*
 * Sets a MatchInfoAdapter's videos to at most three entries from a successful video response and
 * refreshes the adapter. An unsuccessful response or an error leaves the adapter unchanged.
 */
package de.galveno.FussballDE.ui.match

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamVideo
import unnamed.MatchInfoAdapter

class VideosLoadHandler(val adapter: MatchInfoAdapter) : ResponseHandler<AppMediaStreamVideo>() {

    override fun success(mediaStreamVideo: AppMediaStreamVideo) {

        if (mediaStreamVideo.isSuccess) {
            var videos = mediaStreamVideo.entries.toList()
            // Example: five entries become the first three, while three or fewer are kept whole.
            if (videos.size > 3)
                videos = videos.subList(0, 3)
            adapter.videos = videos
            adapter.notifyDataSetChanged()
        }

    }

    override fun error() {
    }

}
