/*
 * Feeds a RecyclerView with a match's media page: an ad slot, optional highlight videos, then an
 * image section and a video section, each ending in an action row. rebuildItems flattens the
 * match's video list and the images and videos lists into items. getItemViewType maps each item
 * class to a view type, and onCreateViewHolder and onBindViewHolder create and fill the matching
 * holders. loadMedia starts requests whose handlers receive this adapter, and the images, videos
 * and can-add fields steer what the rows show. items changes only through rebuildItems, which
 * never notifies the RecyclerView itself.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.FussballDE.service.MediaStreamRequests
import de.galveno.FussballDE.ui.match.MediaImageLoadHandler
import de.galveno.FussballDE.ui.match.MediaVideoLoadHandler
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppMatchReport1
import de.galveno.portal.service.vo.app.mediastream.AppMediaAbstractEntry

class MatchMediaAdapter(advertisementLivecycleHelper: AdvertisementLivecycleHelper, context: Activity, match: AppMatch1, report: AppMatchReport1) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MediaCallback {
    val context: Context
    val match: AppMatch1
    val advertisementHelper: AdvertisementLivecycleHelper
    val inflater: LayoutInflater
    /**
     * A single ad view is created lazily and reused for every advertising row; see
     * onCreateViewHolder.
     */
    var adView: AdViewWrapper? = null
    /**
     * Bound to the main looper, so the runnable posted in init runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val videos = ArrayList<AppMediaAbstractEntry>()
    @JvmField
    val images = ArrayList<AppMediaAbstractEntry>()
    val items = ArrayList<Any>()
    /**
     * When true, the video action row shows load-more. When false and videos is empty, the row
     * shows the no-videos text instead.
     */
    @JvmField
    var canAddVideos = false
    /**
     * Same role as canAddVideos, but for the image action row and the images list.
     */
    @JvmField
    var canAddImages = false
    /**
     * Kept so that init can cancel a pending copy before posting it again; only this class can
     * replace it.
     */
    var refreshRunnable: StubRunnable? = null
        private set

    init {
        this.context = context
        this.match = match
        this.advertisementHelper = advertisementLivecycleHelper
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Stable ids stay off, so the values from getItemId are not used to match rows across data
        // changes.
        setHasStableIds(false)
        refreshRunnable = StubRunnable(this, 19)
        val runnable = refreshRunnable
        // Removing first leaves at most one pending instance of this runnable before it is posted
        // with a 200 ms delay.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 200L)
        // Fills items at once, so the adapter reports rows from the very first layout.
        rebuildItems()
    }

    /**
     * Rebuilds the row list from scratch in a fixed order: ad, highlights (only when the match has
     * videos), images header, images, add-image row, videos header, videos, add-video row. For
     * example, 2 match videos, 3 images and 0 videos give 1+1+2+1+3+1+1+1 = 11 rows. No notify
     * call is made here, so the RecyclerView sees the new rows only after a notify elsewhere.
     */
    fun rebuildItems() {
        val items = items
        items.clear()
        // The ad row is always at position 0.
        items.add(AdItem(0))

        // HIGHLIGHTS
        if (match.videoList != null && !match.videoList.isEmpty()) {
            items.add(HeaderItem(StringIds.match_media_title_livestreams))
            // Highlights come from the match object, not from the images or videos lists.
            val highlights = match.videoList.map { VideoEmbedHolder(it) }
            items.addAll(highlights)
        }

        // IMAGES (media type 1)
        items.add(HeaderItem(StringIds.match_media_title_images))
        for ((index, img) in images.withIndex()) {
            // The index is the entry's position within images, not within items.
            items.add(MediaLaunchParams(img, 1, index))
        }

        items.add(AddImageItem())

        // VIDEOS (media type 2)
        items.add(HeaderItem(StringIds.match_media_title_videos))
        for ((index, vid) in videos.withIndex()) {
            items.add(MediaLaunchParams(vid, 2, index))
        }

        items.add(AddVideoItem())
    }

    // type: 0 = images and videos, 1 = images only, 2 = videos only
    fun loadMedia(type: Int, folder: Int) {
        val matchId = match.id
        val context1 = context
        if (type == 0 || type == 1) {
            MediaStreamRequests.loadImages(context1, MediaImageLoadHandler(this, folder), matchId, images.size, folder)
        }
        if (type == 0 || type == 2) {
            MediaStreamRequests.loadVideos(context1, MediaVideoLoadHandler(this, folder), matchId, videos.size)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Media rows use the hash of their entry id, so two entries whose ids hash alike get the same
     * id. Every other row uses its position.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        return if (item is MediaLaunchParams) {
            item.entry.id.hashCode().toLong()
        } else position.toLong()
    }

    /**
     * Image and video entries both map to TYPE_IMAGE; onBindViewHolder tells them apart by
     * mediaType. An item of any other class throws, so a new row class must be handled here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val streamItem = items[position]
        if (streamItem is MediaLaunchParams) {
            return TYPE_IMAGE
        }
        if (streamItem is AddImageItem || streamItem is AddVideoItem) {
            return TYPE_ACTION
        }
        if (streamItem is AdItem) {
            return TYPE_ADVERTISING
        }
        if (streamItem is HeaderItem) {
            return TYPE_HEADER
        }
        if (streamItem is VideoEmbedHolder) {
            return TYPE_HIGHLIGHT
        }
        throw IllegalStateException("unknown object type in list")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder

        if (viewHolder is HeaderViewHolder) {
            val header = items[position] as HeaderItem
            viewHolder.titleView.setText(header.titleRes)
            return
        }

        // action listener ids: 0 = add video, 1 = more videos, 2 = add image, 3 = more images
        if (viewHolder is ActionViewHolder) {
            // noMediaText is hidden first because a recycled row may still show it from an earlier
            // bind. For example, canAddImages false with no images hides load-more and shows the
            // no-images text, while canAddImages true shows load-more and never the text.
            if (items[position] is AddImageItem) {
                val binding = viewHolder.binding
                val noMediaText = binding.noMediaText
                val addMediaView = binding.addMediaView
                val loadMoreView = binding.loadMoreView

                noMediaText.visibility = View.GONE
                val adapter = viewHolder.adapter
                if (adapter.canAddImages) {
                    loadMoreView.visibility = View.VISIBLE
                } else {
                    loadMoreView.visibility = View.GONE
                    if (adapter.images.isEmpty()) {
                        noMediaText.setText(StringIds.match_media_no_images_available_text)
                        noMediaText.visibility = View.VISIBLE
                    }
                }
                addMediaView.setText(StringIds.match_media_add_image)
                addMediaView.setOnClickListener(MediaActionListener(adapter, 2))
                loadMoreView.setOnClickListener(MediaActionListener(adapter, 3))
            } else if (items[position] is AddVideoItem) {
                val binding = viewHolder.binding
                val noMediaText = binding.noMediaText
                val addMediaView = binding.addMediaView
                val loadMoreView = binding.loadMoreView
                noMediaText.visibility = View.GONE
                val adapter = viewHolder.adapter
                // Same rules as the image row, driven by canAddVideos and videos.
                if (adapter.canAddVideos) {
                    loadMoreView.visibility = View.VISIBLE
                } else {
                    loadMoreView.visibility = View.GONE
                    if (adapter.videos.isEmpty()) {
                        noMediaText.setText(StringIds.match_media_no_videos_available_text)
                        noMediaText.visibility = View.VISIBLE
                    }
                }
                addMediaView.setText(StringIds.match_media_add_video)
                addMediaView.setOnClickListener(MediaActionListener(adapter, 0))
                loadMoreView.setOnClickListener(MediaActionListener(adapter, 1))
            }
            return
        }

        if (viewHolder is MediaViewHolder) {
            val mediaParams = items[position] as MediaLaunchParams
            val entry = mediaParams.entry
            val imgUrl = entry.thumb1
            val binding = viewHolder.binding
            val thumbnail = binding.thumbnail
            val adapter = viewHolder.adapter
            thumbnail.setOnClickListener(TeamListClickListener(adapter, entry, mediaParams))
            // Measured sizes are 0 before the first layout. In that case, loading waits for a
            // layout-change listener that gets the holder and URL, and nothing is loaded now.
            val width = thumbnail.measuredWidth
            val height = thumbnail.measuredHeight
            // Set on every bind because holders are reused. The overlay shows only for video
            // entries (media type 2).
            setVisible(binding.overlay, mediaParams.mediaType == 2)
            if (width == 0 || height == 0) {
                thumbnail.addOnLayoutChangeListener(ThumbnailLayoutListener(viewHolder, imgUrl))
                return
            }
            // The image is resized to the thumbnail's measured size and center-cropped; a 300x200
            // view, for example, loads a 300x200 crop.
            val builder = ImageLoader.get().load(imgUrl)
            builder.requestData.resize(width, height)
            builder.centerCrop()
            builder.into(thumbnail, null)
            return
        }

        if (viewHolder is HighlightViewHolder) {
            val videoEmbedHolder = items[position] as VideoEmbedHolder
            val adapter = viewHolder.adapter
            val binding = viewHolder.binding
            // Both views are hidden on every bind; nothing in this method makes them visible
            // again.
            binding.thumbnailOverlay.visibility = View.GONE
            binding.providerImage.visibility = View.GONE
            val video = videoEmbedHolder.video
            ImageLoader.get().load(video.thumbnail).into(binding.thumbnail, ThumbnailCallback(viewHolder, 0))

            val videoType = video.type
            var type: VideoType? = null
            val videoTypes = VideoType.values()
            val videoTypeCount = videoTypes.size
            // Linear search for the VideoType whose key equals the video's type; if nothing
            // matches, type stays null.
            for (index in 0 until videoTypeCount) {
                val value = videoTypes[index]
                if (value.key == videoType) {
                    type = value
                    break
                }
            }
            // Without a known type, the label is hidden and set to empty. The switch map turns the
            // enum ordinal into a case number, and cases 1 and 2 both show the livestream text.
            setVisible(binding.typeText, type != null)
            binding.typeText.setText(
                    if (type != null) when (ProviderTypeSwitchMap.VIDEO_TYPE[type.ordinal]) {
                        1 -> adapter.context.getString(StringIds.video_type_livestream)
                        2 -> adapter.context.getString(StringIds.video_type_livestream)
                        3 -> adapter.context.getString(StringIds.video_type_highlights)
                        4 -> adapter.context.getString(StringIds.video_type_vod)
                        else -> ""
                    } else "")

            val videoProviderType = video.provider
            var provider: ProviderType? = null
            val providerTypes = ProviderType.values()
            val providerTypeCount = providerTypes.size
            for (index in 0 until providerTypeCount) {
                val value = providerTypes[index]
                if (value.key == videoProviderType) {
                    provider = value
                    break
                }
            }
            setVisible(binding.platformText, provider != null)
            // -1 stands for an unknown provider and falls to the else branch. That branch clears
            // both the text and the image, so a recycled row keeps no old provider.
            when (if (provider != null) ProviderTypeSwitchMap.PROVIDER_TYPE[provider.ordinal] else -1) {
                1 -> {
                    binding.platformText.text = adapter.context.getString(StringIds.video_provider_sporttotal)
                    binding.providerImage.setImageResource(DrawableIds.match_highlight_sporttotal)
                }
                2 -> {
                    binding.platformText.text = adapter.context.getString(StringIds.video_provider_soccerwatch)
                    binding.providerImage.setImageResource(DrawableIds.match_highlights_soccerwatch)
                }
                else -> {
                    binding.platformText.text = ""
                    binding.providerImage.setImageDrawable(null)
                }
            }

            // The provider given to the listener is null when the video's provider key matched no
            // ProviderType.
            viewHolder.itemView.setOnClickListener(TeamListClickListener(provider, adapter, videoEmbedHolder, 0))
        }
    }

    /**
     * Each view type gets its own layout. For inflated layouts, every required child is looked up,
     * and a missing one throws NullPointerException naming its resource, so layout changes must
     * keep these ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val helper = advertisementHelper
        if (viewType == TYPE_ADVERTISING) {
            // Only one ad view exists. When another advertising holder is needed, the view is
            // detached from its current parent, because a view can have only one parent. Any
            // failure there, such as having no parent, is ignored.
            if (adView == null) {
                adView = helper.createAd(AdLocation.MATCH_VIDEOS_SPONSORING, helper.adTags)
            } else {
                try {
                    val parent1 = adView!!.parent as ViewGroup
                    parent1.removeView(adView)
                } catch (ignored: Throwable) {
                }
            }
            return SimpleViewHolder(adView!!)
        }

        val inflater = inflater

        if (viewType == TYPE_HEADER) {
            val viewId = ViewIds.matchMediaOverviewTitleView

            val rootView = inflater.inflate(LayoutIds.match_media_overview_header_item, parent, false)
            val titleView = ViewFinder.findView(viewId, rootView) as HeaderTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(viewId))
            // The root is cast to LinearLayout, so the header layout's root must stay one.
            val headerViewHolder = HeaderViewHolder(rootView as LinearLayout)
            headerViewHolder.titleView = titleView
            return headerViewHolder
        }

        if (viewType == TYPE_ACTION) {
            val containerView = inflater.inflate(LayoutIds.match_media_overview_action_item, parent, false)
            var viewId = ViewIds.additionalContainer
            val additionalContainer = ViewFinder.findView(viewId, containerView) as RelativeLayout?
            if (additionalContainer == null) {
                throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(viewId))
            }
            viewId = ViewIds.customDivider
            val customDivider = ViewFinder.findView(viewId, containerView) as View?
            if (customDivider == null) {
                throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(viewId))
            }

            viewId = ViewIds.matchMediaAddMediaView
            val addMediaView = ViewFinder.findView(viewId, containerView) as StandardTextView?
            if (addMediaView == null) {
                throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(viewId))
            }
            viewId = ViewIds.matchMediaLoadMoreView
            val loadMoreView = ViewFinder.findView(viewId, containerView) as StandardTextView?
            if (loadMoreView == null) {
                throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(viewId))
            }
            viewId = ViewIds.matchMediaNoMediaText
            val noMediaText = ViewFinder.findView(viewId, containerView) as StandardTextView?
            if (noMediaText == null) {
                throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(viewId))
            }

            // The action layout's root must be a LinearLayout for this cast.
            val binding = MatchMediaActionItemBinding(containerView as LinearLayout, customDivider, addMediaView, loadMoreView, noMediaText)
            return ActionViewHolder(this, binding)
        }

        if (viewType == TYPE_AD_COLLECTION) {
            val collection = helper.createAdCollection(arrayOf(AdLocation.MATCH_VIDEO_SCROLLING, AdLocation.MATCH_VIDEOS_FOOTER_CONTENT), helper.adTags, true)
            return SimpleViewHolder(collection)
        }

        if (viewType == TYPE_IMAGE) {
            // Image and video entries share this holder type and layout.
            return MediaViewHolder(this, KidFestivalItemBinding.inflate(inflater, parent))
        }

        if (viewType == TYPE_HIGHLIGHT) {
            val view = inflater.inflate(LayoutIds.match_media_overview_highlight_item, parent, false)
            var viewId: Int = ViewIds.highlight_videos_platform_text
            val platformText = ViewFinder.findView(viewId, view) as HeaderTextView?
            if (platformText == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            viewId = ViewIds.highlight_videos_provider_image
            val providerImage = ViewFinder.findView(viewId, view) as ImageView?
            if (providerImage == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            viewId = ViewIds.highlight_videos_thumbnail
            val thumbnail = ViewFinder.findView(viewId, view) as ImageView?
            if (thumbnail == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            viewId = ViewIds.highlight_videos_thumbnail_container
            val thumbnailContainer = ViewFinder.findView(viewId, view) as ConstraintLayout?
            if (thumbnailContainer == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            viewId = ViewIds.highlight_videos_thumbnail_overlay
            val thumbnailOverlay = ViewFinder.findView(viewId, view) as ImageView?
            if (thumbnailOverlay == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            viewId = ViewIds.highlight_videos_type_text
            val typeText = ViewFinder.findView(viewId, view) as HeaderTextView?
            if (typeText == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            // The highlight layout's root must be a ConstraintLayout for this cast.
            val binding = TickerCellBinding(view as ConstraintLayout, platformText, providerImage, thumbnail, thumbnailOverlay, typeText, 3)
            return HighlightViewHolder(this, binding)
        }

        throw IllegalArgumentException("unknown view type")
    }

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder; each value must stay unique.
     */
    companion object {
        internal val TYPE_HEADER = 0
        internal val TYPE_IMAGE = 1
        internal val TYPE_ACTION = 2
        internal val TYPE_AD_COLLECTION = 3
        internal val TYPE_ADVERTISING = 4
        internal val TYPE_HIGHLIGHT = 5
    }
}
