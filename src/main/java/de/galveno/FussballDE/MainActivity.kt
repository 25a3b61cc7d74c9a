/*
 * Hosts the app's main screen. It holds the navigation drawer, the fragment container and a bottom
 * sticky ad, and it turns deep links, push notifications and media capture into fragments.
 * onCreate wires the drawer controller, consent and push setup, then installs the start fragment
 * as the base back-stack entry. Each onResume registers this activity as the shared instance,
 * handles a view link once, replays activity results queued in the companion's pendingActions
 * stack and processes any push bundle. Unless a push opened the screen, it then runs the app
 * version and player profile checks. Media uploads go from requestMediaPermissions to
 * launchMediaChooser and then onActivityResult. The target id, MIME type and capture uri wait in
 * the companion's SparseArrays until the queued result is processed.
 */
package de.galveno.FussballDE

import android.Manifest
import android.app.ActionBar
import android.app.Activity
import android.app.AlertDialog
import android.app.DialogFragment
import android.app.Fragment
import android.app.FragmentManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.util.SparseArray
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.CookieSyncManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.usercentrics.sdk.UsercentricsOptions

import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdFactoryProvider
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.global.views.advertising.WebviewAdFactory
import de.galveno.FussballDE.global.views.moremenu.MoreMenu
import de.galveno.FussballDE.model.HealthCheck
import de.galveno.FussballDE.push.PushManager
import de.galveno.egmmobil.lib.push.PushTokenManager
import de.galveno.FussballDE.service.CalendarSync
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.ui.ConnectionErrorView
import de.galveno.FussballDE.ui.profile.fan.PasswordEditFragment
import de.galveno.FussballDE.ui.profile.player.PlayerProfileConfirmCodeFragment
import de.galveno.FussballDE.ui.MediaFiles
import de.galveno.FussballDE.ui.start.StartFragment
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory
import de.galveno.portal.service.vo.app.AppFavorites
import de.galveno.portal.service.vo.app.AppMatches
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo
import de.galveno.portal.service.vo.app.AppUserInfo
import de.galveno.portal.service.vo.app.AppVersionCheck

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Stack
import java.util.StringTokenizer

import unnamed.ActivityAction
import unnamed.ActivityResultHolder
import unnamed.AnimIds
import unnamed.ApiClient
import unnamed.ApiServiceFactory
import unnamed.AppSetup
import unnamed.ArrowAnimationListener
import unnamed.ArrowResetListener
import unnamed.BackNavigationListener
import unnamed.BackPressedCallback
import unnamed.FragmentHost
import unnamed.CircleTransform
import unnamed.ColorIds
import unnamed.ConsentCallbackHandler
import unnamed.ConsentHandler
import unnamed.CoreTask
import unnamed.CrashReporter
import unnamed.DrawableIds
import unnamed.DrawerArrowAnimator
import unnamed.DrawerClickListener
import unnamed.DrawerLoginListener
import unnamed.DrawerMenuController
import unnamed.DrawerStringIds
import unnamed.DrawerToggle
import unnamed.DrawerUpdateRunnable
import unnamed.EndpointConfig
import unnamed.ErrorType
import unnamed.EventSink
import unnamed.FavoriteListType
import unnamed.ImageLoader
import unnamed.ImagePickerCallback
import unnamed.InsetsSupport
import unnamed.LayoutIds
import unnamed.ConfigEndpoint
import unnamed.LoginFragmentLauncher
import unnamed.LoginStateNotifier
import unnamed.LogoutClickListener
import unnamed.MatchPredicates
import unnamed.MatchTabFragment
import unnamed.MediaCallback
import unnamed.MediaPermissionCallback
import unnamed.NavigationDrawerToggle
import unnamed.NetworkRequester
import unnamed.NewsDetailFragment
import unnamed.LogoutResultCallback
import unnamed.NotificationHelper
import unnamed.NotificationPermissionResult
import unnamed.ObjectWrapper
import unnamed.ParentalConsentDialog
import unnamed.PermissionDialogConfig
import unnamed.PermissionManager
import unnamed.PermissionResultAdapter
import unnamed.PermissionUtils
import unnamed.PreferenceStore
import unnamed.PushUtils
import unnamed.ResponseCallback
import unnamed.ResultContract
import unnamed.ScreenNavigator
import unnamed.ShareNavigator
import unnamed.SpaceResolver
import unnamed.StickyAdLoader
import unnamed.StringFormat
import unnamed.StringIds
import unnamed.StringUtils
import unnamed.TabType
import unnamed.TaskQueue
import unnamed.TrackingEvent
import unnamed.TrackingProvider
import unnamed.VideoUploadTask
import unnamed.ViewIds
import unnamed.ViewInsetsListener
import unnamed.ViewSupport

/**
 * Abstract, so only a concrete subclass can be launched. A subclass may override onMainReady,
 * which toggleDrawer calls after it opens the drawer.
 */
abstract class MainActivity : AppCompatActivity(), FragmentHost {

    /**
     * Set in onCreate from the drawer_layout view. setSupportActionBar hands it to the navigator
     * and detaches the previous toggle from it.
     */
    var drawerLayout: DrawerLayout? = null

    /**
     * All four launchers are registered while the activity object is being constructed, because
     * registerForActivityResult has to be called before the activity reaches STARTED. Each one
     * passes this activity to its result callback.
     */
    val pickerLauncher = registerForActivityResult(ResultContract(3), SpaceResolver(this))
    val resultLauncher = registerForActivityResult(ResultContract(3), LogoutResultCallback(this, 0))
    val permissionLauncher = registerForActivityResult(ResultContract(1), ImagePickerCallback(this, 0))
    @JvmField val settingsLauncher = registerForActivityResult(ResultContract(3), ImagePickerCallback(this, 1))

    /**
     * Assigned by launchMediaChooser before the login check, so it keeps the newest callback even
     * when the login screen opens instead of the chooser.
     */
    var pendingMediaCallback: MediaCallback? = null
    @JvmField var isStarted = false
    /**
     * Shown or hidden as a whole by showAd and hideStickyAd. stickyAdContent holds the ad view
     * itself, and onCreate makes it the container when the layout has no separate content frame.
     */
    var stickyAdContainer: FrameLayout? = null
    var stickyAdContent: FrameLayout? = null
    /**
     * showAd re-attaches this view when the ad factory reports that it already matches the
     * requested location, instead of loading a new ad.
     */
    var stickyAdView: AdViewWrapper? = null
    @JvmField var moreMenu: MoreMenu? = null
    /**
     * True from onCreate until onDestroy. Both showFragment overloads do nothing outside that
     * window, so no fragment transaction runs on a destroyed activity.
     */
    var isActive = false
    /**
     * Cleared in onPause and set in onCreate and onResume. The version-check response is dropped
     * while it is false.
     */
    @JvmField var isResumed = false
    /**
     * Set in onCreate when the launch intent carries a push bundle, and by handlePushIntent when a
     * push opened a fragment. While it is set, onResume skips the version check; onResume clears
     * it at the end, so the next resume runs the check.
     */
    var hasPushBundle = false
    /**
     * Set to false when a new sticky ad load is scheduled. Set to true when showAd hides the ad
     * because the location is missing or unbooked, or because the user is premium.
     */
    var isAdVisible = false
    /**
     * Used by checkHealthStatus to show the server's warning notice as a web-call error.
     */
    @JvmField var connectionErrorView: ConnectionErrorView? = null
    /**
     * Replaced on each showStartFragment call. The version check and the push path call updateMenu
     * on whichever instance is current.
     */
    var startFragment: StartFragment? = null
    /**
     * The last successful version-check result. showStartFragment passes it to a new start
     * fragment, so its menu is filled without waiting for the next check.
     */
    var versionCheck: AppVersionCheck? = null
    /**
     * Mirrors the value that setLiveIndicatorVisible writes to preferences under
     * IS_LIVE_BUTTON_INDICATOR_VISIBLE.
     */
    @JvmField var isLiveIndicatorVisible = false
    /**
     * Ensures the ACTION_VIEW launch intent is handled once per activity instance, although
     * onResume runs on every return to the screen.
     */
    var handledViewIntent = false
    /** Set when the user's premium state changed (a purchase or restore on the premium screen). */
    @JvmField var premiumChanged = false
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper. It serves performAction and the delayed sticky ad loads.
     */
    val handler = Handler()
    /**
     * Tag for the delayed sticky ad loads. Passing it to removeCallbacksAndMessages cancels every
     * pending load at once without touching other posts on the handler.
     */
    private val stickyAdToken = Any()
    val pendingRunnables = ArrayList<Runnable>()
    /**
     * Read in onCreate from the PREFERENZ_KEY_APP_START_COUNTER preference, defaulting to 0.
     */
    var appStartCounter = 0
    /**
     * Built and assigned in onCreate. Most methods here dereference it with !!, so they must not
     * run before onCreate has finished.
     */
    @JvmField var drawerController: DrawerMenuController? = null

    /**
     * Closes the drawer if its menu panel is open. Otherwise it opens the panel and then runs the
     * onMainReady hook.
     */
    fun toggleDrawer() {
        val controller = drawerController
        val layout = controller!!.drawerLayout
        val view = controller.menuLayout
        if (layout!!.isDrawerOpen(view)) {
            closeDrawer()
            return
        }
        // open
        controller.drawerLayout!!.openDrawer(controller.menuLayout!!)
        // Empty here. Only a subclass override gives opening the drawer any extra effect.
        onMainReady()
    }

    /** Runs the action on the main thread, after what is running now. */
    fun performAction(action: ActivityAction) {
        handler.post(action)
    }

    /**
     * Shows the sticky ad only for a booked location and a non-premium user; in every other case
     * the ad is hidden. If the current ad view already belongs to this location, it is shown again
     * at once. Otherwise a fresh load for the location is scheduled.
     */
    fun showAd(adLocation: AdLocation?, params: Map<String?, String?>?) {
        Objects.toString(adLocation)
        if (adLocation != null && AdFactoryProvider.isBooked(adLocation) && !ObjectWrapper.instance!!.isPremiumUser()) {
            if (stickyAdContainer != null && AdFactory.getInstance(adLocation).isSameAd(adLocation, stickyAdView)) {
                stickyAdContainer!!.visibility = View.VISIBLE
                // hideStickyAd removes the ad view from the content frame, so it has to be added
                // back before the container can show anything.
                if (stickyAdContent!!.childCount == 0) {
                    stickyAdContent!!.addView(stickyAdView)
                }
            } else {
                isAdVisible = false
                handler.removeCallbacksAndMessages(stickyAdToken)
                // Clearing the pending ad loads drops any other pending ad load, so only the most
                // recent location is loaded, one second later.
                handler.postAtTime(StickyAdLoader(this, adLocation, params), stickyAdToken, SystemClock.uptimeMillis() + 1000L)
            }
        } else {
            // A null, unbooked or premium case hides the container and cancels nothing that is
            // pending.
            hideStickyAd()
            isAdVisible = true
        }
    }

    /**
     * Asks for storage and camera permissions before the media chooser opens, and does nothing
     * when no callback is given. A result of 0 from checkSelfPermission means the permission is
     * granted.
     */
    fun requestMediaPermissions(targetId: String?, mediaType: Int, callback: MediaCallback?, mimeType: String?, capture: String?) {
        if (callback == null) return

        val readStorage = PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
        val writeStorage = PermissionUtils.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
        val camera = PermissionUtils.checkSelfPermission(this, Manifest.permission.CAMERA) == 0

        val missing = ArrayList<String>()
        // From API 33 on, the storage permissions are not requested, so only a missing camera
        // permission leads to the dialog there.
        if (!readStorage && Build.VERSION.SDK_INT < 33) missing.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!writeStorage && Build.VERSION.SDK_INT < 33) missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!camera) missing.add(Manifest.permission.CAMERA)

        if (missing.isNotEmpty()) {
            val config = PermissionDialogConfig().apply {
                settingsButtonText = getString(StringIds.permission_required_dialog_settings_button)
                message = getString(StringIds.permission_storage_required_dialog_message)
                title = getString(StringIds.permission_required_dialog_title)
            }
            // The dialog config supplies a title, a message and a button to open settings.
            // MediaPermissionCallback receives the same arguments that launchMediaChooser takes.
            PermissionManager.requestPermissions(
                this,
                missing.toTypedArray(),
                null,
                config,
                MediaPermissionCallback(this, targetId, mediaType, callback, mimeType, capture)
            )
        } else {
            // Every needed permission is already granted, so the chooser opens directly.
            launchMediaChooser(targetId, mediaType, callback, mimeType, capture)
        }
    }

    /**
     * Opens a system chooser that offers a local gallery pick, plus camera capture for images or
     * videos. The target id and request details are parked in the companion arrays under the
     * request code. The result then reaches onActivityResult, which queues it for the next
     * onResume.
     */
    fun launchMediaChooser(targetId: String?, mediaType: Int, callback: MediaCallback?, mimeType: String?, permissionType: String?) {
        pendingMediaCallback = callback
        NetworkRequester.getInstance(this)
        val authenticated = NetworkRequester.isAuthenticated()
        // A user who is not logged in gets the login screen instead, and nothing is stored in the
        // pending arrays.
        if (!authenticated) {
            LoginFragmentLauncher.open(Bundle())
            return
        }

        val chooser = Intent(Intent.ACTION_CHOOSER)
        // Other media types use request code 1000 as is, without searching for a free code.
        var requestCode = defaultRequestBase
        var contentType = IMAGE_MIME_TYPE
        var directCapture: Intent? = null

        if (mediaType == IMAGE_REQUEST_CODE) {
            // Example: if 1000 and 1001 already hold entries in pendingStrings, the image request
            // gets 1002.
            requestCode = findFreeRequestCode(requestCode)
            pendingStrings.put(requestCode, targetId)
            // Keys 105 and 106 are fixed slots. They hold the MIME type and permission type of the
            // latest launch, while the target id is keyed by the request code.
            pendingStrings.put(105, mimeType)
            pendingStrings.put(106, permissionType)
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            var photoFile: File? = null
            try {
                // If the image file cannot be created, photoFile stays null and the chooser offers
                // only the gallery.
                photoFile = MediaFiles.createImageFile()
            } catch (e: IOException) {
            }
            if (photoFile != null) {
                // FileProvider only returns a uri when this authority matches a provider declared
                // for the app.
                val photoUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".my.package.name.provider", photoFile)
                // Kept under the request code so that handleCaptureResult can still find the photo
                // when the camera returns no data intent.
                pendingUris.put(requestCode, photoUri.toString())
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                directCapture = captureIntent
            }
        } else if (mediaType == VIDEO_REQUEST_CODE) {
            // Video requests use their own range starting at 2000. The capture intent gets no
            // EXTRA_OUTPUT, so the camera app chooses where to store the video.
            requestCode = findFreeRequestCode(videoRequestBase)
            pendingStrings.put(requestCode, targetId)
            pendingStrings.put(105, mimeType)
            pendingStrings.put(106, permissionType)
            directCapture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            contentType = VIDEO_MIME_TYPE
        } else {
            pendingStrings.put(requestCode, targetId)
            pendingStrings.put(105, mimeType)
            pendingStrings.put(106, permissionType)
        }

        val gallery = Intent(Intent.ACTION_GET_CONTENT)
        gallery.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        gallery.type = contentType

        chooser.putExtra(Intent.EXTRA_INTENT, gallery)
        chooser.putExtra(Intent.EXTRA_TITLE, resources.getString(StringIds.match_media_upload_chooser_title))

        // Camera capture is offered next to the gallery as an extra entry in the chooser.
        if (directCapture != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(directCapture))
        }

        // If no activity can handle the chooser, the exception is swallowed and the entries stored
        // above stay in the arrays.
        try {
            startActivityForResult(chooser, requestCode)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Switches the drawer header between the login button and the logged-in container. For a
     * logged-in user, the nickname and profile picture are filled asynchronously once the user
     * info arrives.
     */
    fun updateLoginState() {
        NetworkRequester.getInstance(this)
        val authenticated = NetworkRequester.isAuthenticated()
        if (authenticated) {
            try {
                CalendarSync.getUserInfo(this, object : ResponseHandler<AppUserInfo>() {
                    override fun success(result: AppUserInfo?) {
                        val userInfo = result as AppUserInfo
                        val controller = drawerController!!
                        val nickname = userInfo.nickname
                        val imageUrl = userInfo.imageUrl
                        val rootView = controller.rootView!!
                        val userName = rootView.findViewById<View>(ViewIds.menuUserName) as TextView
                        val profilePicture = rootView.findViewById<View>(ViewIds.userProfilePicture) as ImageView
                        userName.text = nickname
                        // With an empty or missing image url, the picture view is left as it was.
                        // Otherwise the image is loaded with the login icon as placeholder and cut
                        // to a circle.
                        if (imageUrl != null && imageUrl.length > 0) {
                            try {
                                val request = ImageLoader.get().load(imageUrl)
                                request.placeholder(DrawableIds.user_login_icon)
                                request.transform(CircleTransform())
                                request.into(profilePicture, null)
                            } catch (e: Exception) {
                            }
                        }
                        rootView.findViewById<View>(ViewIds.login_button).visibility = View.GONE
                        rootView.findViewById<View>(ViewIds.logged_in_container).visibility = View.VISIBLE
                        // The controller is refreshed after its views change, so the drawer shows
                        // the new state.
                        controller.refresh()
                    }

                    override fun error() {}
                })
            } catch (e: Exception) {
                e.message
            }
        } else {
            val controller = drawerController!!
            val rootView = controller.rootView!!
            rootView.findViewById<View>(ViewIds.login_button).visibility = View.VISIBLE
            rootView.findViewById<View>(ViewIds.logged_in_container).visibility = View.GONE
            controller.refresh()
        }
    }

    /**
     * Replaces the content frame with the fragment, using the enter and exit animations. It does
     * nothing for a null fragment or an inactive activity.
     */
    override fun showFragment(fragment: Fragment?, tag: String?, addToBackStack: Boolean) {
        if (fragment == null || !isActive) return
        try {
            if (addToBackStack) {
                // Pops back to the start fragment's entry but not past it, because the flag 0
                // keeps that entry. The new fragment then sits directly above the start screen.
                fragmentManager.popBackStackImmediate(StartFragment::class.java.name, 0)
            }
            fragmentManager.beginTransaction()
                .setCustomAnimations(AnimIds.enter_anim, AnimIds.exit_anim)
                .replace(ViewIds.frame_container, fragment, tag)
                .addToBackStack(tag)
                .commit()
            // The previous screen's ad is removed, and any scheduled load is cancelled so it
            // cannot appear over the new fragment.
            hideStickyAd()
            handler.removeCallbacksAndMessages(stickyAdToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the fragment onto the back stack, with its class name as both tag and entry name.
     * Unlike the tagged overload, it leaves the sticky ad untouched.
     */
    fun showFragment(fragment: Fragment) {
        if (!isActive) return
        if (fragmentManager.backStackEntryCount > 0) {
            val top = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
            if (top != null && top.javaClass == fragment.javaClass && fragment !is MatchTabFragment) {
                return
            }
        }

        val tag = fragment.javaClass.name
        try {
            fragmentManager.beginTransaction()
                .setCustomAnimations(AnimIds.enter_anim, AnimIds.exit_anim)
                .replace(ViewIds.frame_container, fragment, tag)
                .addToBackStack(tag)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server for the player profile. A parental-consent check follows only once
     * activation is no longer pending.
     */
    fun checkPlayerProfile() {
        CalendarSync.checkPlayerProfile(this, object : ResponseHandler<AppPlayerProfileInfo>() {
            override fun success(result: AppPlayerProfileInfo?) {
                val info = result as AppPlayerProfileInfo
                if (!info.isActivationPending) {
                    showParentalConsentIfNeeded(info, false, false)
                }
            }

            override fun error() {}
        })
    }

    /**
     * Animates the drawer's menu panel closed.
     */
    fun closeDrawer() {
        val controller = drawerController!!
        controller.drawerLayout!!.closeDrawer(controller.menuLayout!!, true)
    }

    /**
     * Resets navigation to a new start fragment as the only back-stack entry. Any exception is
     * swallowed, leaving the previous stack in place.
     */
    fun showStartFragment(skipFadeIn: Boolean?) {
        try {
            startFragment = StartFragment(false)
            // Only an explicit true sets skipResume; null and false both leave it false.
            startFragment!!.skipResume = skipFadeIn == true
            versionCheck?.let { startFragment!!.updateMenu(it, this) }
            // Pops every entry, including the bottom one, so the start fragment's entry named with
            // its class name becomes the base that the tagged showFragment pops back to.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager.beginTransaction()
                .replace(ViewIds.frame_container, startFragment, StartFragment::class.java.name)
                .addToBackStack(StartFragment::class.java.name)
                .commit()
        } catch (e: Exception) {
        }
    }

    /**
     * Called for the chooser's startActivityForResult. The holder keeps the request code, result
     * code and data until onResume posts it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled on the next resume
        pendingActions.push(ActivityResultHolder(this, requestCode, resultCode, data, 1))
    }

    /**
     * Reloads the drawer indicator drawable and syncs the toggle, so the indicator matches the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val toggle = drawerController!!.toggle!!
        val toggleActivity: Activity = toggle.activity
        val actionBar: ActionBar? = toggleActivity.actionBar
        val attributes = (if (actionBar != null) actionBar.themedContext else toggleActivity)
            .obtainStyledAttributes(null, DrawerToggle.THEME_ATTRS, android.R.attr.actionBarStyle, 0)
        attributes.getDrawable(0)
        attributes.recycle()
        toggle.drawerIndicator = toggle.activity.getDrawable(toggle.drawerImageRes)
        toggle.syncState()
    }

    /**
     * Sets up the window, tracking, the drawer controller, push and consent, then shows the start
     * fragment. The drawer controller has to be assigned before updateLoginState runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else because the DrawerToggle built further down reads
        // instance.
        instance = this
        super.onCreate(savedInstanceState)
        AppSetup.configureWindow(window)

        isResumed = true

        // The tracking singleton is created lazily; the same check appears in the push and
        // tracking paths.
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        TrackingProvider.setUserId((ObjectWrapper.instance!!.preferences as SharedPreferences).getString("USER_ID", null))
        val userId = (ObjectWrapper.instance!!.preferences as SharedPreferences).getString("USER_ID", null)
        // The crash reporter gets the stored user id on its worker queue, and only when one is
        // saved.
        if (userId != null) {
            val crashCore = CrashReporter.getInstance().core
            (crashCore.workers.common as TaskQueue).submit(CoreTask(crashCore, userId, 19))
        }

        isActive = true
        try {
            val info = packageManager.getPackageInfo("de.galveno.FussballDE", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }

        // Google Sign In options
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(StringIds.default_web_client_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(this, gso)

        setContentView(LayoutIds.main_menu)

        val rootView = findViewById<View>(ViewIds.rootview)
        val insetsListener = ViewInsetsListener()
        val viewMap = ViewSupport.viewMap
        // Window insets for the root view are handled by ViewInsetsListener.
        InsetsSupport.setOnApplyWindowInsetsListener(rootView, insetsListener)

        // Registering with this activity as the lifecycle owner ties the back callback's lifetime
        // to this activity.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 2))

        drawerLayout = findViewById(ViewIds.drawer_layout)
        appStartCounter = PreferenceStore.getInstance(this).preferences.getInt("PREFERENZ_KEY_APP_START_COUNTER", 0)

        stickyAdContainer = findViewById(ViewIds.stickyAdViewBottomContainer)
        stickyAdContent = findViewById(ViewIds.stickyAdViewBottomContent)
        // Layouts without a separate content frame put the ad straight into the container.
        if (stickyAdContent == null) {
            stickyAdContent = stickyAdContainer
        }

        moreMenu = MoreMenu(drawerLayout)
        connectionErrorView = findViewById(ViewIds.connection_error_view)

        ApiClient.init(applicationContext)
        (ApiClient.getInstance().primary as ScreenNavigator).activity = this

        title
        val menuRoot = drawerLayout!!
        // The controller collects the drawer views, the toggle and the click listeners for the
        // header's login and logout controls.
        val controller = DrawerMenuController()
        controller.rootView = menuRoot
        val menuDrawer = menuRoot.findViewById<DrawerLayout>(ViewIds.drawer_layout)
        controller.drawerLayout = menuDrawer
        controller.menuLayout = menuRoot.findViewById<LinearLayout>(ViewIds.menu_layout)
        val appName = StringIds.app_name
        val toggle = DrawerToggle(instance, menuDrawer, DrawableIds.ic_drawer, appName, appName)
        controller.toggle = toggle
        // The toggle listens to drawer slides so its indicator follows the drawer's open state.
        menuDrawer.setDrawerListener(toggle)
        menuRoot.findViewById<View>(ViewIds.login_button).setOnClickListener(DrawerClickListener(controller, 0))
        menuRoot.findViewById<View>(ViewIds.logged_in_container).setOnClickListener(DrawerClickListener(controller, 1))
        menuRoot.findViewById<View>(ViewIds.logoutIcon).setOnClickListener(LogoutClickListener(18))
        controller.refresh()
        // Login-state changes reported elsewhere reach the drawer through this listener.
        LoginStateNotifier.getInstance().addListener(DrawerLoginListener(controller))
        // The live-match badge count starts at 0 until loadFavorites sets it.
        controller.pendingCount = 0
        drawerController = controller

        updateLoginState()

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(ColorIds.status_bar)

        // A launch from a notification skips the push setup and opens the start screen without its
        // fade-in.
        hasPushBundle = intent.hasExtra("pushBundle")
        if (!hasPushBundle) {
            PushManager.getInstance(applicationContext).setup(false)
        }

        showStartFragment(hasPushBundle)

        val consentOptions: UsercentricsOptions = ConsentHandler.options
        // Consent setup receives a callback bound to this activity.
        AppSetup.initConsent(ConsentCallbackHandler(this, 0), EventSink(27))
    }

    /**
     * Ignores every title change, so the activity title never changes through this method.
     */
    override fun setTitle(title: CharSequence) {}

    /**
     * After this, both showFragment overloads return without doing anything.
     */
    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    /**
     * The hardware menu key opens or closes the drawer and counts as handled.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleDrawer()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The new intent is not stored with setIntent, so getIntent keeps returning the launch intent.
     * The new intent's push is handled here directly.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handlePushIntent(intent)
    }

    /**
     * Cleared before super, so responses that arrive during pausing already see the activity as
     * not resumed.
     */
    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    /**
     * Syncs the drawer toggle once the view state is restored, so the indicator matches whether
     * the drawer is open.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerController!!.toggle!!.syncState()
    }

    override fun onResume() {
        super.onResume()
        // The shown main screen is the instance again once a link's own screen above it has closed:
        // the officials' screens open on it, and its drawer shows a login made on the link's screen.
        instance = this
        (ApiClient.getInstance().primary as ScreenNavigator).activity = this
        updateLoginState()
        // Initialized on every resume, before the preference reads below.
        ObjectWrapper.initialize(applicationContext)
        isResumed = true

        val intent = getIntent()
        // Only a view intent is handled, and only once. Its uri decides between account
        // activation, password reset and a shared content link.
        if (!handledViewIntent && Intent.ACTION_VIEW == intent.action) {
            handledViewIntent = true
            val data = intent.data
            if (data.toString().contains("activation")) {
                data.toString()
                // The login screen opens for an activation link only the first time; the flag
                // blocks it for later links.
                if (!(ObjectWrapper.instance!!.preferences as SharedPreferences).getBoolean("SHOULD_SHOW_WELCOME_SCREEN", false)) {
                    val editor = (ObjectWrapper.instance!!.preferences as SharedPreferences).edit()
                    editor.putBoolean("SHOULD_SHOW_WELCOME_SCREEN", true)
                    editor.apply()
                    LoginFragmentLauncher.open(null)
                }
            } else if (data.toString().contains("password")) {
                data.toString()
                val params = HashMap<String, String>()
                try {
                    // Example: "...?username=a&verification=b" gives username a and verification
                    // b. A uri without "?" or a pair without "=" throws; the exception is caught
                    // and the pairs read so far are kept.
                    val tokens = data.toString().split("?")[1].split("&")
                    for (token in tokens) {
                        val parts = token.split("=")
                        params[parts[0]] = parts[1]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val username = params["username"]
                val verification = params["verification"]
                // Missing parameters stay null in the reset fragment.
                val fragment = PasswordEditFragment()
                fragment.mode = PasswordEditFragment.PasswordEditMode.RESET_PASSWORD
                fragment.username = username
                fragment.activationCode = verification
                instance!!.showFragment(fragment)
            } else {
                ShareNavigator.getInstance()
                // Only uris that ShareNavigator recognises open a screen, and only when it can
                // build a fragment for them.
                if (ShareNavigator.isShareUri(this, data)) {
                    data.toString()
                    ShareNavigator.getInstance()
                    val fragment = ShareNavigator.fragmentForUri(this, data)
                    fragment?.let { instance!!.showFragment(it) }
                }
            }
        }

        // The stack is drained newest first. Each queued result is posted rather than run, so it
        // runs after onResume returns. A null on top stops the loop and stays queued.
        while (!pendingActions.isEmpty()) {
            if (pendingActions.peek() != null) {
                val action = pendingActions.pop()
                Handler().post(action)
            } else {
                break
            }
        }

        // getIntent is the launch intent here; its push bundle is removed after handling, so it is
        // acted on only once.
        handlePushIntent(getIntent())
        if (!hasPushBundle) {
            // If the package lookup fails, versionName stays empty and the path ends in
            // "app-version/".
            var versionName: String? = ""
            try {
                versionName = packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
            }

            val handler: ResponseHandler<AppVersionCheck> = object : ResponseHandler<AppVersionCheck>() {
                // On error, the start fragment's menu is built without a version check.
                override fun error() {
                    startFragment!!.updateMenu(null, this@MainActivity)
                }

                override fun success(result: AppVersionCheck?) {
                    val check = result as AppVersionCheck
                    // A result that arrives after onPause is ignored completely, including the
                    // force-update dialog.
                    if (!isResumed) return

                    ObjectWrapper.instance!!.putString2("MOVINGIMAGE_SUBSCRIPTION_KEY", check.mi24SubscriptionKey)

                    val controller = drawerController!!
                    controller.versionCheck = check
                    // The drawer reads the stored check through a short delayed post on its own
                    // handler.
                    controller.handler.postDelayed(DrawerUpdateRunnable(controller, 29), 10L)

                    if (startFragment != null) {
                        startFragment!!.updateMenu(check, this@MainActivity)
                    }
                    versionCheck = check

                    // A forced update shows a dialog that cannot be cancelled. Its only button is
                    // the store button, which gets the check result.
                    if (check.isForceUpdate) {
                        val builder = AlertDialog.Builder(this@MainActivity)
                        builder.setMessage(check.updateText)
                            .setPositiveButton(getString(StringIds.openplaystore), AppUpdateClickListener(this@MainActivity, check))
                        builder.setCancelable(false).create().show()
                    }

                    NetworkRequester.getInstance(this@MainActivity)
                    val useOnlyHttps = check.isUseOnlyHttps
                    val editor = (ObjectWrapper.instance!!.preferences as SharedPreferences).edit()
                    // The server's https-only flag is stored for later requests.
                    editor.putBoolean("USE_HTTPS_ONLY_PREF", useOnlyHttps)
                    editor.apply()
                    WebviewAdFactory.getInstance().setAdInfoList(check.adInfos)
                }
            }

            NetworkRequester.getInstance(this)
            val baseUrl = NetworkRequester.environment.actionUrl()
            val path = "checkAppVersion/app-type/ANDROID_APP/app-version/" + versionName
            val url = baseUrl + "/" + path

            // sendRequestOnce receives the handler above, which runs when the answer arrives.
            NetworkRequester.getInstance(this).sendRequestOnce(this, url, handler, false, false, 2, 1)
            NetworkRequester.getInstance(this)
            if (NetworkRequester.isAuthenticated()) {
                checkPlayerProfile()
            }
        } else {
            // After a push launch there is no version check, so the menu is built from null.
            startFragment!!.updateMenu(null, this)
        }

        // Cleared, so the next resume runs the version check again.
        hasPushBundle = false
        checkHealthStatus()
        loadFavorites()

        // On API 33+ the notification permission is asked for only once per install, because the
        // flag is saved before the request is made.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!(ObjectWrapper.instance!!.preferences as SharedPreferences).getBoolean("PUSH_NOTIFICATION_PERMISSION_REQUESTED_ONCE", false)) {
                val editor = (ObjectWrapper.instance!!.preferences as SharedPreferences).edit()
                editor.putBoolean("PUSH_NOTIFICATION_PERMISSION_REQUESTED_ONCE", true)
                editor.apply()
                val callback = NotificationPermissionResult(this, 9)
                val secondEditor = (ObjectWrapper.instance!!.preferences as SharedPreferences).edit()
                secondEditor.putBoolean("PUSH_NOTIFICATION_PERMISSION_REQUESTED_ONCE", true)
                secondEditor.apply()
                val config = PermissionDialogConfig()
                config.settingsButtonText = getString(StringIds.permission_required_dialog_settings_button)
                config.title = getString(StringIds.permission_required_dialog_title)
                PermissionManager.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    null,
                    config,
                    PermissionResultAdapter(callback, 1)
                )
            }
        }
    }

    /**
     * Returning false here and in onPrepareOptionsMenu means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    /**
     * Does not call super and writes nothing to outState, so no state is saved from this activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onStop() {
        super.onStop()
        // Pending cookie changes are flushed before syncing stops while the activity is in the
        // background.
        CookieSyncManager.getInstance().sync()
        CookieSyncManager.getInstance().stopSync()
    }

    /**
     * Fetches the server's warning notice and shows it in the connection error view when it is
     * active.
     */
    fun checkHealthStatus() {
        // Checked at most every three hours
        if (lastHealthCheckTime + 10800000L > System.currentTimeMillis()) return

        val handler: ResponseHandler<HealthCheck> = object : ResponseHandler<HealthCheck>() {
            override fun success(result: HealthCheck?) {
                val healthCheck = result as HealthCheck?
                if (healthCheck != null) {
                    try {
                        if (java.lang.Boolean.TRUE == healthCheck.active) {
                            // The time is recorded only when an active notice is shown. Until
                            // then, every resume asks again; after a notice at time T, the next
                            // request comes after T plus three hours.
                            lastHealthCheckTime = System.currentTimeMillis()
                            connectionErrorView!!.showError(
                                ErrorType.WEBCALL_ERROR,
                                ObjectWrapper(this@MainActivity, 7),
                                false,
                                healthCheck.title,
                                healthCheck.text
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun error() {}
        }
        // The request is enqueued, so the handler runs asynchronously after this method returns.
        ApiServiceFactory.service.getWarningNotice().enqueue(ResponseCallback(handler) as retrofit2.Callback<HealthCheck>)
    }

    /**
     * Finds the first request code from fallback upward with no pendingStrings entry, within 100
     * codes. Example: fallback 1000 with 1000 to 1099 all taken returns 1000, which then shares
     * its slot.
     */
    @Synchronized
    fun findFreeRequestCode(fallback: Int): Int {
        var code = fallback
        while (pendingStrings.get(code) != null && code < fallback + REQUEST_CODE_RANGE) {
            code++
        }
        return if (code < fallback + REQUEST_CODE_RANGE) code else fallback
    }

    /**
     * Reads the platform's status_bar_height dimension, or returns 0 when the resource is not
     * found.
     */
    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Wires a new drawer toggle to the toolbar whenever a screen sets its action bar. The
     * indicator then animates to a back arrow or back to the drawer icon, depending on the
     * navigator's flags.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        val apiClient = ApiClient.getInstance()
        val layout = drawerLayout
        val navigator = apiClient.primary as ScreenNavigator
        val previousToggle = navigator.drawerToggle
        // The previous toggle is detached first, so the drawer never notifies two toggles.
        if (previousToggle != null) {
            layout!!.removeDrawerListener(previousToggle)
        }
        if (layout != null) {
            navigator.drawerLayout = layout
        }
        val newToggle = NavigationDrawerToggle(
            this,
            navigator.drawerLayout,
            navigator.toolbar,
            DrawerStringIds.drawerOpen,
            DrawerStringIds.drawerClose,
            this
        )
        navigator.drawerToggle = newToggle
        navigator.drawerLayout!!.addDrawerListener(newToggle)
        navigator.drawerToggle!!.syncState()
        val supportActionBar = navigator.activity!!.supportActionBar!!
        supportActionBar.setHomeButtonEnabled(true)
        supportActionBar.setDisplayShowHomeEnabled(true)
        // A screen that wants a back arrow gets the animated arrow, and navigation clicks go to
        // the back listener.
        if (navigator.showBackArrow) {
            navigator.backArrowShown = true
            DrawerArrowAnimator.animate(navigator.drawerToggle, true, ArrowAnimationListener(navigator, supportActionBar, 3, false))
            navigator.drawerToggle!!.navigationClickListener = BackNavigationListener(navigator, 5)
            return
        }
        // When leaving a back arrow, the drawable is set fully to the arrow first, so the
        // animation back to the drawer icon starts from the arrow.
        if (navigator.backArrowShown) {
            navigator.backArrowShown = false
            val currentToggle = navigator.drawerToggle!!
            val interpolator: AccelerateDecelerateInterpolator = DrawerArrowAnimator.interpolator
            val arrowDrawable = currentToggle.arrowDrawable
            if (arrowDrawable != null) {
                DrawerArrowAnimator.setProgress(arrowDrawable, 1.0f)
            }
            DrawerArrowAnimator.animate(navigator.drawerToggle, false, ArrowResetListener(navigator, supportActionBar, 5))
        } else {
            // Without any arrow to animate, the plain drawer indicator is shown at once.
            supportActionBar.setDisplayHomeAsUpEnabled(false)
            navigator.drawerToggle!!.setDrawerIndicatorEnabled(true)
        }
        // Both non-arrow paths clear the back listener, so navigation clicks no longer go back.
        navigator.drawerToggle!!.navigationClickListener = null
    }

    /**
     * Turns a notification's pushBundle into a news or match screen, then handles referee pushes
     * for logged-in users. A bundle without a target opens nothing.
     */
    fun handlePushIntent(intent: Intent?) {
        var f: FragmentWithAdvertisement? = null
        if (intent != null && intent.getBundleExtra("pushBundle") != null) {
            val bundle = intent.getBundleExtra("pushBundle")
            val target = bundle!!.getString("target")
            if (target != null && !target.isEmpty()) {
                val context = applicationContext
                val clickAction = bundle.getString("click_action")
                val exData = bundle.getBoolean("IS_DATA_MESSAGE")
                // Data messages are passed on with all of the intent's extras.
                if (exData) {
                    PushUtils.handleDataMessage(intent.extras)
                }

                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackPushOpened(applicationContext)

                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }

                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }

                // News target example: "news=123" builds the environment's scheme and host,
                // followed by "/newsdetail.app/-/article-id/123".
                if (clickAction == "PushActionNews") {
                    val parts = target.split("=")
                    if (parts.size >= 2) {
                        val id = parts[0]
                        val value = parts[1]
                        if (id == "news" && !value.isEmpty()) {
                            NetworkRequester.getInstance(context)
                            val environment = NetworkRequester.environment
                            EndpointConfig.checkInitialized()
                            val endpointPrefix = environment.getScheme() + environment.host
                            val url: String = StringUtils.concat(endpointPrefix + "/", "newsdetail.app/-/article-id/", value)
                            val title = bundle.getString("title")
                            f = NewsDetailFragment.newInstance(url, title, true, true)
                        }
                    }
                } else {
                    var matchId: String? = null
                    var fromStart: String? = null
                    var tabId: String? = null
                    // Match target example: "m=42,lt=1,tab=x" gives match 42, opened live because
                    // lt is set, on the tab index that ShareNavigator finds for x.
                    val tokens = StringTokenizer(target, ",")
                    while (tokens.hasMoreTokens()) {
                        val rawToken = tokens.nextToken()
                        val parts = rawToken.split("=")
                        val key = parts[0]
                        val value = parts[1]
                        if (key == "m" && !value.isEmpty()) matchId = value
                        if (key == "lt" && !value.isEmpty()) fromStart = value
                        if (key == "tab" && !value.isEmpty()) tabId = value
                    }

                    val isLive = matchId != null && !matchId.isEmpty()
                    if (isLive) {
                        val startLive = fromStart != null && !fromStart.isEmpty()
                        val pushPrefs = context.getSharedPreferences(
                            context.resources.getString(StringIds.push_shared_pref_name),
                            0
                        )
                        val editor = pushPrefs.edit()
                        // Writing null removes the stored entry for this match from the push
                        // preferences.
                        editor.putString(matchId, null)
                        editor.apply()

                        if (tabId != null) {
                            // An unknown tab makes the lookup throw, and the match opens on tab 0.
                            try {
                                val tabIndex = ShareNavigator.getInstance().getTabId(TabType.MATCH, tabId)
                                f = MatchTabFragment.newInstance(matchId, tabIndex, false, startLive)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                f = MatchTabFragment.newInstance(matchId, 0, false, startLive)
                            }
                        } else {
                            f = MatchTabFragment.newInstance(matchId, 0, false, startLive)
                        }
                    }
                }
            }
        }

        // A push that opened a screen marks this resume as push-driven, so the version check is
        // skipped.
        if (f != null) {
            showFragment(f!!)
            hasPushBundle = true
        }

        PushTokenManager.getInstance()

        // The referee notification (FCMListenerService) carries the push's strings in "pushBundle".
        val push = intent?.getBundleExtra("pushBundle")?.let { Intent().putExtras(it) } ?: intent
        if (push != null && push.getStringExtra("click_action") != null) {
            val clickAction = push.getStringExtra("click_action")
            val action = push.getStringExtra("click_action")
            if (action != null && action == "PushActionMatchReferee") {
                // Referee pushes act only for a logged-in user. The officials' match list always
                // starts, and match details follow when refereeAssigned is "true" and a matchId is
                // present.
                if (PersistenceFacadeFactory.getInstance(this).isUserLoggedIn &&
                    clickAction == "PushActionMatchReferee"
                ) {
                    val matchId = push.getStringExtra("matchId")
                    val refereeAssigned = java.lang.Boolean.parseBoolean(push.getStringExtra("refereeAssigned"))
                    ApiClient.getInstance().start(FavoriteListType.MATCHOFFICIALS_MATCHES, null)
                    if (refereeAssigned && matchId != null) {
                        val data = StringFormat.singletonBundle("matchId", matchId)
                        ApiClient.getInstance().start(FavoriteListType.REFEREE_MATCH_DETAILS, data)
                    }
                }
            }
        }

        // Removing the bundle keeps the same intent from reopening the screen on the next
        // onResume.
        intent!!.removeExtra("pushBundle")
    }

    /**
     * Removing the ad view leaves the content frame empty, which is why showAd adds the view back
     * before showing it again.
     */
    fun hideStickyAd() {
        if (stickyAdContainer != null) {
            stickyAdContainer!!.visibility = View.GONE
            stickyAdContent!!.removeAllViews()
        }
    }

    open fun onMainReady() {
    }

    /**
     * Loads the favourites, then today's matches for the favourite teams. It updates the drawer's
     * live count and the live indicator, and does nothing when there are no favourite teams.
     */
    fun loadFavorites() {
        FavoriteRepository.getInstance()
        val handler: ResponseHandler<AppFavorites> = object : ResponseHandler<AppFavorites>() {
            override fun success(result: AppFavorites?) {
                val favorites = result as AppFavorites
                if (favorites.teams.isEmpty()) return

                val matchHandler: ResponseHandler<AppMatches> = object : ResponseHandler<AppMatches>() {
                    override fun success(result: AppMatches?) {
                        val matches = result as AppMatches
                        val liveIds = ArrayList<String>()
                        var hasNew = false

                        // Ids of the matches that were live at the previous check; a live id not
                        // in this set counts as new.
                        val stored = (ObjectWrapper.instance!!.preferences as SharedPreferences)
                            .getStringSet("LAST_LIVE_BUTTON_MATCHES", LinkedHashSet()) ?: LinkedHashSet()

                        for (match in matches.matches) {
                            if (MatchPredicates.isLive(match)) {
                                liveIds.add(match.id)
                                if (!stored.contains(match.id)) {
                                    hasNew = true
                                }
                            }
                        }

                        val controller = drawerController!!
                        controller.pendingCount = liveIds.size
                        controller.handler.postDelayed(DrawerUpdateRunnable(controller, 29), 10L)

                        val editor = (ObjectWrapper.instance!!.preferences as SharedPreferences).edit()
                        // The stored set is replaced by the current live ids. Example: stored {a}
                        // and live {a,b} gives a new match b, stores {a,b} and shows the
                        // indicator.
                        editor.putStringSet("LAST_LIVE_BUTTON_MATCHES", HashSet(liveIds))
                        editor.apply()

                        // No matches at all hides the indicator. When there are matches but none
                        // are new, the indicator stays shown only if it was visible before;
                        // otherwise it is left unchanged.
                        if (matches.matches.isEmpty()) {
                            setLiveIndicatorVisible(false)
                        } else if (hasNew || (ObjectWrapper.instance!!.preferences as SharedPreferences).getBoolean("IS_LIVE_BUTTON_INDICATOR_VISIBLE", false)) {
                            setLiveIndicatorVisible(true)
                        }
                    }

                    override fun error() {}
                }

                val teamIds = favorites.teams.asList()
                ConfigEndpoint.loadTodayMatches(this@MainActivity, matchHandler, teamIds)
            }

            override fun error() {}
        }
        FavoriteRepository.loadFavorites(this, handler)
    }

    /**
     * Updates the field, broadcasts the new state to listeners, and saves it for the next check.
     */
    fun setLiveIndicatorVisible(visible: Boolean) {
        isLiveIndicatorVisible = visible
        val intent = Intent(" de.galveno.FussballDE.global.views.ActionBar.LiveIndicatorBroadcastReceiver.BROADCAST_LIVE_INDICATOR_CHANGED")
        intent.putExtra("IS_VISIBLE_FLAG", visible)
        sendBroadcast(intent)
        val editor = (ObjectWrapper.instance!!.preferences as SharedPreferences).edit()
        editor.putBoolean("IS_LIVE_BUTTON_INDICATOR_VISIBLE", visible)
        editor.apply()
    }

    /**
     * Shows the dialog tagged with its simple class name. Any exception from show is printed, and
     * the dialog is not shown.
     */
    fun showDialogSafely(fragment: DialogFragment) {
        try {
            fragment.show(fragmentManager, fragment.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the parental consent dialog for a profile that needs consent and has none pending,
     * unless it was shown before. checkExistingDialog forces the dialog regardless of those
     * checks. If the dialog is not shown and activation is pending, the confirm-code screen opens.
     */
    fun showParentalConsentIfNeeded(profile: AppPlayerProfileInfo, checkExistingDialog: Boolean, force: Boolean) {
        val existingDialog = fragmentManager.findFragmentByTag("REQUEST_PARENTAL_CONSENT_DIALOG")
        val shouldShow = profile.isParentalConsentNeeded &&
            !profile.isParentalConsentPending &&
            !(ObjectWrapper.instance!!.preferences as SharedPreferences).getBoolean("BOX_WAS_SHOWN_KEY", false)

        // The tag lookup keeps a second consent dialog from opening while one is already on
        // screen.
        if ((checkExistingDialog || shouldShow) && existingDialog == null) {
            CalendarSync.getUserInfo(this, object : ResponseHandler<AppUserInfo>() {
                override fun error() {}

                override fun success(result: AppUserInfo?) {
                    val userInfo = result as AppUserInfo
                    val nickname = userInfo.nickname
                    // Without a nickname from the user info, no dialog is shown.
                    if (nickname == null || nickname.isEmpty()) return
                    val dialog = ParentalConsentDialog()
                    dialog.nickname = nickname
                    dialog.playerProfile = profile
                    dialog.forced = force
                    dialog.show(fragmentManager, "REQUEST_PARENTAL_CONSENT_DIALOG")
                }
            })
        } else if (profile.isActivationPending) {
            showFragment(PlayerProfileConfirmCodeFragment())
        }
    }

    companion object {
        /**
         * The activity currently in front; onCreate and onResume assign it, and other code reaches
         * this screen through it.
         */
        lateinit var instance: MainActivity
        /**
         * Keyed by request code: the target id for each chooser launch, plus the fixed keys 105
         * and 106 for MIME type and permission type.
         */
        @JvmField val pendingStrings = SparseArray<String>()
        /**
         * Capture output uris by request code, written before the camera starts.
         */
        @JvmField val pendingUris = SparseArray<String>()
        /**
         * Results queued by onActivityResult; onResume drains it newest first.
         */
        @JvmField val pendingActions = Stack<Runnable>()
        /**
         * Image and other requests use codes 1000 to 1099 and video requests use 2000 to 2099,
         * since findFreeRequestCode searches 100 codes from each base.
         */
        const val defaultRequestBase = 1000
        const val videoRequestBase = 2000
        /**
         * Also compared against resultCode in handleCaptureResult to pick the upload titles.
         */
        const val VIDEO_REQUEST_CODE = 101
        const val IMAGE_REQUEST_CODE = 102
        @JvmField
        var isPermissionGranted: Boolean = false
        const val VIDEO_MIME_TYPE = "video/*"
        const val IMAGE_MIME_TYPE = "image/*"
        const val REQUEST_CODE_RANGE = 100
        /**
         * Kept in the companion, so the three-hour gap holds for the whole process and not per
         * activity instance.
         */
        var lastHealthCheckTime = 0L

        @JvmStatic
        fun trackPushActivation(activity: MainActivity) {
            val hadPreference = (ObjectWrapper.instance!!.preferences as SharedPreferences).contains("NOTIFICATIONS_ENABLED")
            val wasEnabled = (ObjectWrapper.instance!!.preferences as SharedPreferences).getBoolean("NOTIFICATIONS_ENABLED", false)
            val areEnabled = NotificationHelper(activity).notificationManager.areNotificationsEnabled()

            if (hadPreference && !wasEnabled && areEnabled) {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val event = TrackingEvent.PUSH_ACTIVATION
                TrackingProvider.instance!!.trackEvent(event)
            }
            val editor = (ObjectWrapper.instance!!.preferences as SharedPreferences).edit()
            editor.putBoolean("NOTIFICATIONS_ENABLED", areEnabled)
            editor.apply()
        }

        @JvmStatic
        fun handleCaptureResult(
            activity: MainActivity,
            requestCode: Int,
            mimeType: String?,
            resultCode: Int,
            data: Intent?,
            callback: MediaCallback?,
            permissionType: String?,
            authType: String?
        ) {
            var uri: Uri? = null
            var bundle: Bundle? = null

            if (data != null) {
                uri = data.data
                bundle = data.extras
            }

            // Some capture results carry the file only as an "output" extra, not as the intent's
            // data.
            if (uri == null && bundle != null) {
                uri = bundle["output"] as Uri?
            }

            // Fall back to the output uri stored when the capture was started
            if (uri == null) {
                val stored = pendingUris[requestCode]
                if (stored != null) {
                    uri = Uri.parse(stored)
                }
                // Without data and without a stored capture uri, there is nothing to upload.
                if (uri == null) return
            }

            var title = ""
            var text = ""
            var thumbnail: Bitmap? = null

            // Codes other than 101 and 102 keep empty title and text and no thumbnail.
            if (resultCode == IMAGE_REQUEST_CODE) {
                title = activity.resources.getString(StringIds.match_media_upload_images_title)
                text = activity.resources.getString(StringIds.match_media_upload_info_text_image)
            } else if (resultCode == VIDEO_REQUEST_CODE) {
                title = activity.resources.getString(StringIds.match_media_upload_videos_title)
                text = activity.resources.getString(StringIds.match_media_upload_info_text_video)
                // If the thumbnail helper returns null, a frame is pulled from the video itself
                // with MediaMetadataRetriever.
                thumbnail = ThumbnailUtils.createVideoThumbnail(uri.toString(), 1)
                if (thumbnail == null) {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(activity, uri)
                    thumbnail = retriever.getFrameAtTime(-1000000, 2)
                    try {
                        retriever.release()
                    } catch (e: IOException) {
                        throw RuntimeException(e)
                    }
                }
            }

            // The task gets the uri as a string together with the original callback and the result
            // code.
            val task = VideoUploadTask(
                mimeType, title, text, thumbnail, permissionType, authType,
                uri.toString(), callback, resultCode
            )
            activity.runOnUiThread(task)
        }
    }
}
