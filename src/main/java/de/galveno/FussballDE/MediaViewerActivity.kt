/*
 * Displays media in one of three modes chosen by the mediatype extra: 102 pages through a match's
 * image stream in a ViewPager, 103 shows a single zoomable image loaded from a URL, and 101 plays
 * a video. The video comes either from a given URL or from the first entry fetched from the
 * match's media stream. onCreate reads the launch extras, lets saved state override the stream
 * position and item count, and wires up the views and listeners for the chosen mode. For video,
 * orientation and playing state decide whether the action bar, play overlay and comment are
 * visible or the MediaController is, and this is reapplied on resume and on configuration changes.
 * The toolbar menu shares, reports or deletes the current item; report and delete go through
 * confirmation dialogs, and the nested handlers turn server results into messages.
 */
package de.galveno.FussballDE

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import de.galveno.FussballDE.global.ShareAction
import de.galveno.FussballDE.model.media.MediaRequestResult
import de.galveno.FussballDE.service.CalendarSync
import de.galveno.FussballDE.service.MediaStreamRequests
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.FussballDE.ui.MediaImageAdapter
import de.galveno.FussballDE.ui.media.DFBVideoView
import de.galveno.portal.service.vo.app.AppUserInfo
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamVideo
import de.galveno.portal.service.vo.app.mediastream.AppMediaVideoEntry
import ooo.oxo.library.widget.TouchImageView
import unnamed.IdRes
import unnamed.ImageLoader
import unnamed.LayoutRes
import unnamed.MenuRes
import unnamed.MediaClickListener
import unnamed.MediaCompletionListener
import unnamed.MediaShareTask
import unnamed.NetworkRequester
import unnamed.ObjectWrapper
import unnamed.ConfirmDialogFragment
import unnamed.OrientationListenerFactory
import unnamed.StringRes
import unnamed.TouchCatcherListener
import unnamed.TrackingProvider
import unnamed.ToastUtils.showMessage
import unnamed.ToastUtils.showToast
import java.io.File

/**
 * The activity registers itself as the pager's page listener, so each page selection updates
 * currentPage, mediaId and tracking.
 */
class MediaViewerActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {
    var mediaTitle: String? = null
    var streamPosition: Int = 0
    var streamItems: Int = 0
    var imageUrl: String? = null
    /**
     * In video mode, a null or empty value here means the video is fetched from the media stream
     * instead.
     */
    var videoUrl: String? = null
    var zoomImageView: TouchImageView? = null
    @JvmField var pager: ViewPager? = null
    @JvmField var adapter: MediaImageAdapter? = null
    var videoView: DFBVideoView? = null
    var playOverlay: ImageView? = null
    /**
     * Set only when the video is fetched from the stream. Its url, description, user and id feed
     * playback, the comment views, the delete ownership check and the share link.
     */
    @JvmField var streamEntry: AppMediaVideoEntry? = null
    /**
     * Looked up only after a stream video loads, so while it is null hideChrome and showChrome
     * leave comment visibility untouched.
     */
    var commentView: View? = null
    var mediaController: MediaController? = null
    @JvmField var loadingIndicator: View? = null
    var menuView: ActionMenuView? = null
    var imageShareIntent: Intent? = null
    var textShareIntent: Intent? = null
    var shareAction: ShareAction? = null
    /**
     * Mode selector from the launch intent: 101 video, 102 image stream, 103 single image.
     */
    @JvmField var mediaType: Int = 0
    var matchId: String? = null
    var matchUrl: String? = null
    @JvmField var mediaId: String? = null
    /**
     * Page last reported by onPageSelected, used to pick the temp file to share. It keeps its
     * initial 0 until the first page change.
     */
    @JvmField var currentPage: Int = 0

    /**
     * Portrait while playing shows the controller and hides the chrome, and portrait while paused
     * does the reverse. Any other orientation forces the controller on and the chrome off, whether
     * or not the video plays.
     */
    fun updateControlsForOrientation() {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> when {
                videoView?.isPlaying ?: false -> {
                    showMediaController(forceShow = false)
                    hideChrome(forceHide = false)
                }
                else -> {
                    hideMediaController()
                    showChrome(forceShow = false)
                }
            }
            else -> {
                showMediaController(forceShow = true)
                hideChrome(forceHide = true)
            }
        }
    }

    /**
     * Acts only when both the action bar and the video view exist. It then hides the bar, play
     * overlay and comment only while the video plays or when forceHide is set.
     */
    fun hideChrome(forceHide: Boolean) {
        supportActionBar?.let { bar ->
            videoView?.let {
                if (it.isPlaying || forceHide) {
                    bar.hide()
                    playOverlay?.visibility = View.GONE
                    commentView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Mirror of hideChrome: shows the bar, overlay and comment only while the video is not playing
     * or when forceShow is set.
     */
    fun showChrome(forceShow: Boolean) {
        supportActionBar?.let { bar ->
            videoView?.let {
                if (!it.isPlaying || forceShow) {
                    bar.show()
                    playOverlay?.visibility = View.VISIBLE
                    commentView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows the controller only if it is not already showing and the video view is visible, and
     * then only while playing or when forced. In landscape the forced call brings it up even when
     * paused.
     */
    fun showMediaController(forceShow: Boolean) {
        mediaController?.let { controller ->
            if (!controller.isShowing) {
                videoView?.let { view ->
                    if (view.visibility == View.VISIBLE) {
                        if (view.isPlaying || forceShow) {
                            controller.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides only a controller that is showing, and only while the video view is visible; a hidden
     * video view leaves the controller as it is.
     */
    fun hideMediaController() {
        mediaController?.let { controller ->
            if (controller.isShowing) {
                videoView?.let { view ->
                    if (view.visibility == View.VISIBLE) {
                        controller.hide()
                    }
                }
            }
        }
    }

    /**
     * Tracking view ids: 101 maps to 35 and 102 maps to 36. Any other media type, including the
     * single-image 103, returns without tracking.
     */
    fun trackCurrentMedia() {
        val trackViewId: Int
        when (mediaType) {
            101 -> trackViewId = 35
            102 -> trackViewId = 36
            else -> return
        }
        // Creates the shared provider lazily on first use. The cast below needs the shared
        // instance to be a FlavoredTrackingProvider.
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val provider = TrackingProvider.instance as FlavoredTrackingProvider
        provider.trackVideoPage(trackViewId, mediaId, mediaTitle)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Visibility is captured before super so the bar can be shown again afterwards if it was
        // visible when the change arrived.
        val actionBar = supportActionBar
        val actionBarVisible = actionBar?.isShowing ?: false
        super.onConfigurationChanged(newConfig)
        actionBar?.let {
            if (actionBarVisible) it.show()
        }
        // Reapplies the video control rules; for example, rotating to landscape forces the
        // controller on and hides the chrome.
        if (mediaType == 101 && videoView != null) {
            updateControlsForOrientation()
        }
        // Refreshes the pager's pages and requests a new layout so they are measured for the new
        // configuration.
        pager?.let {
            if (it.adapter != null) {
                it.adapter!!.notifyDataSetChanged()
                it.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the action and MIME type are set here; the subject and text extras are added when
        // the share item is selected.
        imageShareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/jpeg"
        }

        textShareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }

        val intent = intent
        // Missing extras fall back to media type 102, stream position DEFAULT_FLAGS (0) and 12
        // stream items.
        mediaType = intent.getIntExtra("de.galveno.fussballde.MediaViewer.mediatype", 102)
        matchId = intent.getStringExtra("de.galveno.fussballde.MediaViewer.matchId")
        matchUrl = intent.getStringExtra("de.galveno.fussballde.MediaViewer.matchUrl")
        mediaId = intent.getStringExtra("de.galveno.fussballde.MediaViewer.mediaId")
        mediaTitle = intent.getStringExtra("de.galveno.fussballde.MediaViewer.mediaTitle")
        streamPosition = intent.getIntExtra(
            "de.galveno.fussballde.MediaViewer.mediasream.position",
            DEFAULT_FLAGS
        )
        streamItems = intent.getIntExtra(
            "de.galveno.fussballde.MediaViewer.mediasream.items",
            12
        )
        imageUrl = intent.getStringExtra("de.galveno.fussballde.MediaViewer.imageUrl")
        videoUrl = intent.getStringExtra("de.galveno.fussballde.MediaViewer.videoUrl")

        // After recreation, the saved position and item count replace the intent values; each one
        // falls back to its intent value when its key is absent.
        savedInstanceState?.let {
            streamPosition =
                it.getInt("de.galveno.fussballde.MediaViewer.lastKnownPosition", streamPosition)
            streamItems = it.getInt("de.galveno.fussballde.MediaViewer.lastStreamItems", streamItems)
        }

        setContentView(LayoutRes.activity_media_viewer)

        // The title is cleared on both the toolbar and the action bar, and the bar starts hidden
        // until the chrome logic shows it for video.
        val toolbar = findViewById<Toolbar>(IdRes.actionToolBar).apply {
            title = null
        }
        // Menu items live in this ActionMenuView inside the toolbar, which is where
        // onCreateOptionsMenu inflates them.
        menuView = toolbar.findViewById<ActionMenuView>(IdRes.actionToolbarMenu).apply {
            setOnMenuItemClickListener(OrientationListenerFactory(this@MediaViewerActivity, 13))
        }
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.title = null
            it.hide()
        }

        loadingIndicator = findViewById(IdRes.mediaViewerloadingIndicator)
        pager = findViewById<ViewPager>(IdRes.mediaViewerImageViewer).apply {
            addOnPageChangeListener(this@MediaViewerActivity)
        }
        zoomImageView = findViewById(IdRes.mediaViewerImageUrlViewer)
        mediaController = MediaController(this)
        // The video view gets the controller and a state listener in every mode; the image modes
        // then hide it.
        videoView = findViewById<DFBVideoView>(IdRes.mediaViewerVideo).apply {
            setMediaController(mediaController)
            setStateListener(MediaCompletionListener(this@MediaViewerActivity))
        }
        playOverlay = findViewById<ImageView>(IdRes.mediaVideoPlayOverlay).apply {
            setOnClickListener(MediaClickListener(this@MediaViewerActivity, 1))
        }

        when (mediaType) {
            // image stream of a match, shown in the pager
            102 -> {
                // The adapter is built with the match id and the stream item count. After
                // recreation, that count is the one saved from the previous adapter.
                adapter = MediaImageAdapter(
                    this,
                    matchId,
                    ObjectWrapper(this, 10),
                    streamItems
                )
                pager!!.adapter = adapter
                videoView!!.visibility = View.GONE
                // ViewPager raises an offscreen limit below 1 to 1, so one page on each side of
                // the current one is kept.
                pager!!.offscreenPageLimit = DEFAULT_FLAGS
                adapter!!.setImageListener(MediaClickListener(this, 0))
            }
            // single image loaded from its URL
            103 -> {
                pager!!.visibility = View.GONE
                videoView!!.visibility = View.GONE
                zoomImageView!!.visibility = View.VISIBLE
                loadingIndicator!!.visibility = View.GONE
                // Loads the image URL scaled to fit the zoomable view, with no completion
                // callback.
                val request = ImageLoader.get().load(imageUrl)
                request.fit()
                request.into(zoomImageView, null)
            }
            // video, either from its URL or from the match's media stream
            101 -> {
                pager!!.visibility = View.GONE
                // An empty or missing videoUrl means the video is fetched for this match from the
                // stream at streamPosition.
                if (videoUrl == null || videoUrl!!.isEmpty()) {
                    MediaStreamRequests.loadVideos(
                        this,
                        object : ResponseHandler<AppMediaStreamVideo>() {
                            override fun success(vo: AppMediaStreamVideo?) {
                                val videos = vo as AppMediaStreamVideo
                                // A failed response or an empty entry list closes the viewer after
                                // a toast, since there is nothing to play.
                                if (!videos.isSuccess || videos.entries.isEmpty()) {
                                    showToast(StringRes.media_viewer_error_media_deleted, this@MediaViewerActivity)
                                    finish()
                                } else {
                                    // Only the first returned entry is played. It also supplies
                                    // the comment text, the author, the share link id and the
                                    // owner used for deletion.
                                    streamEntry = videos.entries[0]
                                    val uri = Uri.parse(streamEntry!!.url.mp4)
                                    commentView = findViewById(IdRes.fullscreen_video_content_comment)
                                    val commentTextView =
                                        findViewById<TextView>(IdRes.mediaVideoCommentView)
                                    val authorTextView =
                                        findViewById<TextView>(IdRes.mediaVideoCommentAuthor)
                                    commentTextView?.text = streamEntry!!.description
                                    authorTextView?.text = streamEntry!!.user
                                    videoView!!.setVideoURI(uri)
                                    // Runs after the asynchronous load, so the controls are set
                                    // once a URI is in place.
                                    updateControlsForOrientation()
                                }
                            }

                            // Load errors are ignored, which leaves the viewer open with no video
                            // set.
                            override fun error() {}
                        },
                        matchId,
                        streamPosition
                    )
                } else {
                    videoView!!.setVideoURI(Uri.parse(videoUrl))
                    updateControlsForOrientation()
                }
                // In video mode, touches on the catcher view are handed to TouchCatcherListener.
                val touchCatcher = findViewById<View>(IdRes.mediaViewerImageTouchCatcher)
                touchCatcher.setOnTouchListener(TouchCatcherListener(this, 2))
            }
        }
    }

    /**
     * Returning false for the single-image mode shows no menu. Items are inflated into the
     * toolbar's ActionMenuView rather than the passed menu, and the share action gets the image
     * intent for 102 or the text intent for 101.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (mediaType == 103) return false
        menuInflater.inflate(MenuRes.menu_media_viewer, menuView!!.menu)
        menuView!!.menu.findItem(IdRes.action_media_share)
        shareAction = ShareAction(this)
        when (mediaType) {
            102 -> shareAction!!.setShareIntent(imageShareIntent)
            101 -> shareAction!!.setShareIntent(textShareIntent)
        }
        return true
    }

    /**
     * Share, report and delete all return true at once; report and delete then continue
     * asynchronously through dialogs or network callbacks.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == IdRes.action_media_share -> {
                var msg = ""
                when {
                    mediaType == 102 -> {
                        // The image to share is the adapter's temp file for currentPage.
                        // MediaShareTask copies it to a fixed temporary_file.jpg on external
                        // storage, so each share overwrites the previous copy.
                        val bmpUri = Uri.fromFile(adapter?.getTempFile(currentPage))
                        imageShareIntent?.let {
                            imageShareIntent?.putExtra(
                                Intent.EXTRA_SUBJECT,
                                "Bild von ${resources.getString(StringRes.organisation)}"
                            )
                            imageShareIntent?.putExtra(Intent.EXTRA_TEXT, matchUrl)
                            val source = File(bmpUri.path)
                            val file =
                                File(Environment.getExternalStorageDirectory().toString() + File.separator + "temporary_file.jpg")
                            MediaShareTask(this, source, file).execute()
                        }
                    }
                    else -> {
                        // For video, the shared text is a detail link built from the stream entry
                        // id, and the extras are set only when a share action exists.
                        msg =
                                "http://www.sports-portal.example/fan.video.detail/-/id/${streamEntry!!.id}"
                        textShareIntent?.let {
                            shareAction?.let {
                                textShareIntent!!.putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    "Video von ${resources.getString(StringRes.organisation)}"
                                )
                                textShareIntent!!.putExtra(Intent.EXTRA_TEXT, msg)
                                shareAction!!.setShareIntent(textShareIntent)
                            }
                        }
                    }
                }
                return true
            }
            item.itemId == IdRes.action_media_report -> {
                // Reporting requires a logged-in user. The mode 3 confirm dialog carries the
                // callback that continues the report.
                if (NetworkRequester.isAuthenticated()) {
                    val callback = MediaActionCallback(this, 0)
                    with(ConfirmDialogFragment(0)) {
                        mode = 3
                        setCallback(callback)
                        show(this@MediaViewerActivity.fragmentManager, ConfirmDialogFragment::class.java.simpleName)
                    }
                } else {
                    showToast(StringRes.media_viewer_report_not_logged_in, this)
                }
                return true
            }
            item.itemId == IdRes.action_media_delete -> {
                // The current user's nickname is fetched first, so the ownership check happens in
                // the callback after this method has returned.
                CalendarSync.getUserInfo(this, object : ResponseHandler<AppUserInfo>() {
                    override fun success(vo: AppUserInfo?) {
                        val user = (vo as AppUserInfo).nickname
                        var mediaUser: String? = null
                        // The owner of the shown item is the adapter item at the pager's current
                        // position for 102, or the loaded stream entry for 101. In any other case
                        // it stays null.
                        when (mediaType) {
                            102 -> mediaUser =
                                    adapter!!.getItem(pager!!.currentItem)?.user
                            101 -> mediaUser = streamEntry?.user
                        }
                        // Deletion is offered only to an authenticated user whose nickname equals
                        // the owner. A null owner cannot match a non-null nickname, so that case
                        // shows the incorrect-user toast.
                        if (NetworkRequester.isAuthenticated() && user!! == mediaUser) {
                            val callback = MediaActionCallback(this@MediaViewerActivity, 1)
                            ConfirmDialogFragment(0).let {
                                it.mode = 4
                                it.setCallback(callback)
                                it.show(fragmentManager, ConfirmDialogFragment::class.java.simpleName)
                            }
                        } else {
                            showToast(StringRes.media_viewer_delete_incorrect_user, this@MediaViewerActivity)
                        }
                    }

                    override fun error() {
                        showToast(StringRes.media_viewer_delete_failure, this@MediaViewerActivity)
                    }
                })
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Keeps currentPage, mediaId and tracking in step with the visible page. The adapter is set
     * only in mode 102, the only mode that shows the pager.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
        mediaId = adapter!!.getItem(position).id
        trackCurrentMedia()
    }

    override fun onResume() {
        // Controls and tracking are reapplied on every resume, before super.onResume runs.
        if (mediaType == 101 && videoView != null) {
            updateControlsForOrientation()
        }
        trackCurrentMedia()
        super.onResume()
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        // The elvis branch runs only when pager is null, because state.run otherwise returns a
        // non-null Unit. In that case both values are stored as DEFAULT_FLAGS (0).
        pager?.let {
            state.run {
                // These keys are the ones onCreate reads back. The item count stored is the
                // pager adapter's item count.
                putInt("de.galveno.fussballde.MediaViewer.lastKnownPosition", pager!!.currentItem)
                // Falls back to streamItems when the pager has no adapter, as in modes 101 and
                // 103.
                putInt("de.galveno.fussballde.MediaViewer.lastStreamItems", pager!!.adapter?.count ?: streamItems)
            }
        } ?: state.run {
            putInt("de.galveno.fussballde.MediaViewer.lastKnownPosition", DEFAULT_FLAGS)
            putInt("de.galveno.fussballde.MediaViewer.lastStreamItems", DEFAULT_FLAGS)
        }
    }

    // Shows the outcome of reporting the current media.
    class ReportResultHandler(val activity: MediaViewerActivity) : ResponseHandler<MediaRequestResult>() {
        /**
         * A request failure shows the report-failure toast.
         */
        override fun error() {
            showToast(StringRes.media_viewer_report_failure, activity)
        }

        /**
         * A non-blank server error message is shown through showMessage instead of the success
         * toast. For example, an error message made only of spaces counts as none and yields the
         * success toast.
         */
        override fun success(vo: MediaRequestResult?) {
            val result = vo as MediaRequestResult
            if (MediaViewerActivity.hasErrorMessage(activity, result)) {
                showMessage(activity, 1, result.error!!.message!!)
                return
            }
            showToast(StringRes.media_viewer_report_success, activity)
        }
    }

    // Shows the outcome of deleting the current media.
    class DeleteResultHandler(val activity: MediaViewerActivity) : ResponseHandler<MediaRequestResult>() {
        /**
         * A request failure shows the delete-failure toast.
         */
        override fun error() {
            showToast(StringRes.media_viewer_delete_failure, activity)
        }

        /**
         * Same rule as the report handler: a non-blank error message takes precedence over the
         * delete-success toast.
         */
        override fun success(vo: MediaRequestResult?) {
            val result = vo as MediaRequestResult
            if (MediaViewerActivity.hasErrorMessage(activity, result)) {
                showMessage(activity, 1, result.error!!.message!!)
                return
            }
            showToast(StringRes.media_viewer_delete_success, activity)
        }
    }

    companion object {
        /**
         * True only when the result, its error and the message are all non-null and the message is
         * not blank after trimming characters up to the space character. For example, " \t" gives
         * false and " Limit " gives true.
         */
        @JvmStatic
        fun hasErrorMessage(activity: MediaViewerActivity, result: MediaRequestResult?) =
            result != null && result.error != null && result.error!!.message != null && result.error!!.message!!.trim { it <= ' ' } != ""

        /**
         * Zero, used as the default stream position, as the pager's offscreen limit and as the
         * values saved when there is no pager.
         */
        const val DEFAULT_FLAGS = 0
    }
}
