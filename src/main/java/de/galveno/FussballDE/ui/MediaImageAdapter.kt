/*
 * Pages of match photos for a ViewPager. Construction sends one request for the match's images,
 * from offset 0, for max(pageSize, 12) entries. Its answer fills entries, refreshes the pager and
 * reports the entry count to loadListener through handleMediaDeleted, and an error reports the
 * count too. instantiateItem builds one MediaImageView per entry, gives it its cache file, the
 * shared click listener and a loader target, and starts the download; destroyItem only removes the
 * view.
 */
package de.galveno.FussballDE.ui

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.galveno.FussballDE.MediaViewerActivity
import de.galveno.FussballDE.service.MediaStreamRequests
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.ui.media.MediaImageView
import de.galveno.portal.service.vo.app.mediastream.AppMediaImageEntry
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamImage
import java.io.File
import unnamed.ImageLoader
import unnamed.MediaLoadCallback
import unnamed.ObjectWrapper

/**
 * The media viewer's photo pages of a match: loads the match's photos (at least as many as the
 * media tab showed), then tells the viewer (loadListener) so it can jump to the photo it was opened
 * for. Each page keeps its image in a file for sharing.
 */
class MediaImageAdapter(
    val activity: MediaViewerActivity,
    val matchId: String?,
    var loadListener: ObjectWrapper?,
    val pageSize: Int
) : PagerAdapter() {
    val entries = ArrayList<AppMediaImageEntry>()
    @JvmField var imageListener: View.OnClickListener? = null
    var pendingScale = 1f
    var pendingPivot: PointF? = null

    init {
        // The count is never below 12: pageSize 5 asks for 12 entries, pageSize 20 asks for 20.
        MediaStreamRequests.loadImages(activity, object : ResponseHandler<AppMediaStreamImage>() {
            override fun success(result: AppMediaStreamImage?) {
                // A null or unsuccessful result adds nothing, yet the pager is still notified and
                // the listener still receives the size.
                if (result != null && result.isSuccess) {
                    result.entries?.let { entries.addAll(it) }
                }
                notifyDataSetChanged()
                loadListener?.handleMediaDeleted(this@MediaImageAdapter, entries.size)
            }

            // Errors leave entries untouched and report their current size, so the listener hears
            // back either way.
            override fun error() {
                loadListener?.handleMediaDeleted(this@MediaImageAdapter, entries.size)
            }
        }, matchId, 0, Math.max(pageSize, 12))
    }

    fun setImageListener(listener: View.OnClickListener) {
        imageListener = listener
    }

    /**
     * getItem throws on a position out of range; getEntry returns null instead.
     */
    fun getItem(position: Int): AppMediaImageEntry = entries[position]

    fun getEntry(position: Int): AppMediaImageEntry? = entries.getOrNull(position)

    /** The file a page's image is written to for sharing. */
    fun getTempFile(position: Int): File = File(activity.cacheDir, "media_" + entries[position].id + ".jpg")

    override fun getCount(): Int = entries.size

    /**
     * instantiateItem returns the page view itself, so identity decides the match.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = MediaImageView(activity, null)
        page.setMediaFile(getTempFile(position))
        imageListener?.let { page.setOnClickListener(it) }
        val url = entries[position].url
        // Results go straight to the page; onPrepareLoad sets no placeholder.
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) = page.onBitmapLoaded(bitmap)

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) = page.onBitmapFailed(e)

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // The loader keeps targets only weakly; the page holds it.
        page.tag = target
        // A reload sends the same URL into the same target, so the retry lands on this page.
        page.setCallback(object : MediaLoadCallback {
            override fun reload() {
                ImageLoader.get().load(url).requestData.into(target)
            }
        })
        ImageLoader.get().load(url).requestData.into(target)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
