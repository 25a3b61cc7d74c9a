package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.portal.service.vo.app.AppVideoUrl
import de.galveno.portal.service.vo.app.mediastream.AppMediaAbstractEntry
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamImage
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamVideo
import com.squareup.picasso.Callback

// The rows of the match's media tab (MatchMediaAdapter): markers, holders, the action row's
// binding, the listeners and the providers of highlight videos.

/** A section title (a string resource; 0 for none). */
class HeaderItem(@JvmField val titleRes: Int = 0)

class AddImageItem
class AddVideoItem

/** A highlight or livestream video of the match. */
class VideoEmbedHolder(@JvmField val video: AppVideoUrl)

/** A photo (media type 1) or video (2) with its position in its own list. */
class MediaLaunchParams(@JvmField val entry: AppMediaAbstractEntry, @JvmField val mediaType: Int, @JvmField val streamPosition: Int)

class HeaderViewHolder(root: LinearLayout) : BaseViewHolder(root) {
    lateinit var titleView: TextView
}

class MatchMediaActionItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val customDivider: View,
    @JvmField val addMediaView: StandardTextView,
    @JvmField val loadMoreView: StandardTextView,
    @JvmField val noMediaText: StandardTextView
)

class ActionViewHolder(@JvmField val adapter: MatchMediaAdapter, @JvmField val binding: MatchMediaActionItemBinding) : BaseViewHolder(binding.root)

class MediaViewHolder(@JvmField val adapter: MatchMediaAdapter, @JvmField val binding: KidFestivalItemBinding) : BaseViewHolder(binding.rootView as View)

class HighlightViewHolder(@JvmField val adapter: MatchMediaAdapter, @JvmField val binding: TickerCellBinding) : BaseViewHolder(binding.root as View)

fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The kinds of highlight videos, by the server's key. */
enum class VideoType(@JvmField val key: String) {
    LIVESTREAM("livestream"),
    LIVE("live"),
    HIGHLIGHTS("highlights"),
    VOD("vod")
}

/** The platforms highlight videos come from, by the server's key. */
enum class ProviderType(@JvmField val key: String) {
    SPORTTOTAL("sporttotal"),
    SOCCERWATCH("soccerwatch")
}

/** Case numbers of the video types and providers (by ordinal) in the media tab's switches. */
object ProviderTypeSwitchMap {
    @JvmField
    val VIDEO_TYPE = intArrayOf(1, 2, 3, 4)

    @JvmField
    val PROVIDER_TYPE = intArrayOf(1, 2)
}

/**
 * Buttons of the media tab's action rows: 0 adds a video, 1 loads more videos, 2 adds a photo, 3
 * loads more photos. Adding asks for the media permissions first (the upload itself needs a login).
 */
class MediaActionListener(val adapter: MatchMediaAdapter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val match = adapter.match
        when (kind) {
            0 -> MainActivity.instance.requestMediaPermissions(match.id, MainActivity.VIDEO_REQUEST_CODE, adapter, match.homeTeam?.name, match.guestTeam?.name)
            1 -> adapter.loadMedia(2, 12)
            2 -> MainActivity.instance.requestMediaPermissions(match.id, MainActivity.IMAGE_REQUEST_CODE, adapter, match.homeTeam?.name, match.guestTeam?.name)
            else -> adapter.loadMedia(1, 12)
        }
    }
}

/** Loads a media thumbnail once its view has a size. */
class ThumbnailLayoutListener(val holder: MediaViewHolder, val url: String?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val width = right - left
        val height = bottom - top
        if (width > 0 && height > 0) {
            v.removeOnLayoutChangeListener(this)
            val request = ImageLoader.get().load(url)
            request.requestData.resize(width, height)
            request.centerCrop()
            request.into(v as ImageView, null)
        }
    }
}

/** Shows a highlight's play overlay (kind 0) once its thumbnail is loaded. */
class ThumbnailCallback(val holder: HighlightViewHolder, val kind: Int) : Callback {
    override fun onSuccess() {
        holder.binding.thumbnailOverlay.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
    }
}

/**
 * Adds a loaded page of photos (kind 3) or videos (kind 4) to the media tab; more can be loaded
 * while the service holds more than the tab shows.
 */
class MediaAddRunnable(val result: Any, val adapter: MatchMediaAdapter, val position: Int, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            val page = result as AppMediaStreamImage
            if (!page.isSuccess) return
            page.entries?.forEach { entry -> if (adapter.images.none { it.id == entry.id }) adapter.images.add(entry) }
            adapter.canAddImages = page.total > adapter.images.size
        } else {
            val page = result as AppMediaStreamVideo
            if (!page.isSuccess) return
            page.entries?.forEach { entry -> if (adapter.videos.none { it.id == entry.id }) adapter.videos.add(entry) }
            adapter.canAddVideos = page.total > adapter.videos.size
        }
        adapter.rebuildItems()
        adapter.notifyDataSetChanged()
    }
}
