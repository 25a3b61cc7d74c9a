/*
 * Shows an editor for a fan's profile. onCreateView inflates the layout, requires every listed
 * child view and wires click listeners to action codes. It then starts loading the fan profile and
 * the user info. The binding it builds is shared by every other method and lives from view
 * creation until onDestroy clears it. Tearing down the view calls saveProfile, which sends the
 * four text fields only when profileLoaded is true, and profileLoaded is reset to false on each
 * view creation. Picked images arrive through onImagePicked while the fragment is registered with
 * ProfileImageManager, from onCreateView until onDestroyView.
 */
package de.galveno.FussballDE.ui.profile.fan

import android.app.Fragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import de.galveno.FussballDE.global.views.AFField
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.service.CalendarSync
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.FussballDE.ui.UiUtil

import unnamed.AboutEditFragmentBinding
import unnamed.FanProfileClickListener
import unnamed.ImagePickedListener
import unnamed.ImageTarget
import unnamed.ApiClient
import unnamed.LayoutIds
import unnamed.LocationUtils
import de.galveno.FussballDE.ui.profile.fan.ProfileEditClickListener
import unnamed.AppUtils
import unnamed.ProfileImageManager
import unnamed.Strings
import unnamed.TrackingPages
import unnamed.TrackingProvider
import unnamed.ViewBindingHolder2
import unnamed.ViewFinder
import unnamed.ViewIds

class AboutEditFragment() : Fragment(), ImagePickedListener {
    @JvmField
    var binding: AboutEditFragmentBinding? = null

    /** Set once the fan profile has filled the fields of the current view; only then are they saved. */
    @JvmField
    var profileLoaded = false

    constructor(variant: Int) : this()

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(LayoutIds.about_edit_fragment, container, false)
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // ID, and the error at the end of the method can name it.
        var id = ViewIds.actionbar
        // Each required view is looked up in turn, and a missing one skips everything nested
        // inside it. For example, if changeUserName is absent, no later lookup runs and control
        // falls through to the throw.
        val actionBarView = ViewFinder.findChildViewById(id, view)
        if (actionBarView != null) {
            val bar = actionBarView as ActionBar
            val actionBarBinding = ViewBindingHolder2(bar, 3, bar)
            id = ViewIds.ballContact
            val ballContact = ViewFinder.findChildViewById(id, view) as AFField?
            if (ballContact != null) {
                id = ViewIds.cameraImage
                // cameraImage, and createRefereeProfileContainer further down, are only checked
                // for presence and are not passed into the binding.
                if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                    id = ViewIds.changePlayerImage
                    val changePlayerImage = ViewFinder.findChildViewById(id, view) as StandardTextView?
                    if (changePlayerImage != null) {
                        id = ViewIds.changeProfileInfo
                        val changeProfileInfo = ViewFinder.findChildViewById(id, view) as StandardTextView?
                        if (changeProfileInfo != null) {
                            id = ViewIds.changeUserName
                            val changeUserName = ViewFinder.findChildViewById(id, view) as StandardTextView?
                            if (changeUserName != null) {
                                id = ViewIds.createOtherProfilesHeader
                                val createOtherProfilesHeader = ViewFinder.findChildViewById(id, view) as HeaderTextView?
                                if (createOtherProfilesHeader != null) {
                                    id = ViewIds.createPlayerProfile
                                    val createPlayerProfile = ViewFinder.findChildViewById(id, view) as StandardTextView?
                                    if (createPlayerProfile != null) {
                                        id = ViewIds.createPlayerProfileContainer
                                        val createPlayerProfileContainer = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                        if (createPlayerProfileContainer != null) {
                                            id = ViewIds.createRefereeProfile
                                            val createRefereeProfile = ViewFinder.findChildViewById(id, view) as StandardTextView?
                                            if (createRefereeProfile != null) {
                                                id = ViewIds.createRefereeProfileContainer
                                                if ((ViewFinder.findChildViewById(id, view) as LinearLayout?) != null) {
                                                    id = ViewIds.deletePlayerImage
                                                    val deletePlayerImage = ViewFinder.findChildViewById(id, view) as StandardTextView?
                                                    if (deletePlayerImage != null) {
                                                        id = ViewIds.favouriteTeam
                                                        val favouriteTeam = ViewFinder.findChildViewById(id, view) as AFField?
                                                        if (favouriteTeam != null) {
                                                            id = ViewIds.idol
                                                            val idol = ViewFinder.findChildViewById(id, view) as AFField?
                                                            if (idol != null) {
                                                                id = ViewIds.location
                                                                val location = ViewFinder.findChildViewById(id, view) as AFField?
                                                                if (location != null) {
                                                                    id = ViewIds.playerImage
                                                                    val playerImage = ViewFinder.findChildViewById(id, view) as ImageView?
                                                                    if (playerImage != null) {
                                                                        id = ViewIds.userName
                                                                        val userName = ViewFinder.findChildViewById(id, view) as AFField?
                                                                        if (userName != null) {
                                                                            binding = AboutEditFragmentBinding(view as RelativeLayout, actionBarBinding, ballContact,
                                                                                changePlayerImage, changeProfileInfo, changeUserName, createOtherProfilesHeader,
                                                                                createPlayerProfile, createPlayerProfileContainer, createRefereeProfile,
                                                                                deletePlayerImage, favouriteTeam, idol, location, playerImage, userName)
                                                                            // The header is set on bar directly. The next two
                                                                            // lines reach the same ActionBar through the
                                                                            // binding's holder, so all three changes apply to
                                                                            // one view.
                                                                            bar.updateHeaderText(resources.getString(Strings.about_edit_header))
                                                                            ((binding!!.actionBar as ViewBindingHolder2).child as ActionBar).hideLogo()
                                                                            ((binding!!.actionBar as ViewBindingHolder2).child as ActionBar).searchButton.visibility = View.GONE

                                                                            // playerImage and changePlayerImage share this one
                                                                            // listener with code 0, so tapping either one takes
                                                                            // the same path. The other create and delete views
                                                                            // get their own codes 1, 2 and 3.
                                                                            val clickListener = AboutEditClickListener(this, 0)
                                                                            (binding!!.playerImage as ImageView).setOnClickListener(clickListener)
                                                                            binding!!.changePlayerImage.setOnClickListener(clickListener)
                                                                            (binding!!.createPlayerProfile as StandardTextView).setOnClickListener(AboutEditClickListener(this, 1))
                                                                            (binding!!.createRefereeProfile as StandardTextView).setOnClickListener(AboutEditClickListener(this, 2))
                                                                            (binding!!.deletePlayerImage as StandardTextView).setOnClickListener(AboutEditClickListener(this, 3))
                                                                            // changeUserName is enabled explicitly and handled
                                                                            // by ProfileEditClickListener. changeProfileInfo
                                                                            // uses FanProfileClickListener instead of the
                                                                            // AboutEdit listener.
                                                                            binding!!.changeUserName.isEnabled = true
                                                                            binding!!.changeUserName.setOnClickListener(ProfileEditClickListener(this, 0))
                                                                            (binding!!.changeProfileInfo as StandardTextView).setOnClickListener(FanProfileClickListener(this, 0))

                                                                            // The image is first loaded with a null URI, the
                                                                            // same call onImagePicked makes for context 2.
                                                                            UiUtil.loadPlayerImage(activity, binding!!.playerImage as ImageView, null)
                                                                            // This is reset before the request, so a recreated
                                                                            // view saves nothing until profileLoaded is set
                                                                            // again for the new fields.
                                                                            profileLoaded = false
                                                                            AppUtils.getFanProfileForEdit(activity, FanProfileResponseHandler(this))
                                                                            CalendarSync.getKeycloakUserInfo(activity, KeycloakUserInfoResponseHandler(this))
                                                                            // This registration is paired with the
                                                                            // removeListener call in onDestroyView, so
                                                                            // picked-image callbacks arrive only while the view
                                                                            // exists.
                                                                            ProfileImageManager.getInstance().addListener(this)
                                                                            // When the fragment has no arguments, or the flag is
                                                                            // false or absent, both the player-profile container
                                                                            // and its header stay visible.
                                                                            if (arguments != null && arguments.getBoolean("ARG_WITH_PLAYER_PROFILE")) {
                                                                                (binding!!.createPlayerProfileContainer as LinearLayout).visibility = View.GONE
                                                                                (binding!!.createOtherProfilesHeader as HeaderTextView).visibility = View.GONE
                                                                            } else {
                                                                                (binding!!.createPlayerProfileContainer as LinearLayout).visibility = View.VISIBLE
                                                                                (binding!!.createOtherProfilesHeader as HeaderTextView).visibility = View.VISIBLE
                                                                            }

                                                                            // Track the page view for this screen
                                                                            if (TrackingProvider.instance == null) {
                                                                                // The provider is created lazily with 22 only when
                                                                                // no instance exists yet, so repeated view creations
                                                                                // reuse the first one.
                                                                                TrackingProvider.instance = TrackingProvider(22)
                                                                            }
                                                                            TrackingProvider.instance as FlavoredTrackingProvider
                                                                            val tracker = ApiClient.DEFAULT
                                                                            // The returned value picks the tracked page: 82
                                                                            // tracks the fan profile, 83 the account and 85 the
                                                                            // fan profile edit page. Any other value tracks
                                                                            // nothing.
                                                                            when (LocationUtils.locationKind(86)) {
                                                                                82 -> tracker.trackScreen(TrackingPages.PAGE_FAN_PROFILE)
                                                                                83 -> tracker.trackScreen(TrackingPages.PAGE_ACCOUNT)
                                                                                85 -> tracker.trackScreen(TrackingPages.PAGE_FAN_PROFILE_EDIT)
                                                                            }

                                                                            return binding!!.root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the failed ID
        // into its resource name for the message, for example the name of changeUserName when that
        // view is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The profile is saved on every view teardown whose fields the fan profile filled, before event
     * unregistration. The binding is still set here because it is cleared only in onDestroy.
     */
    override fun onDestroyView() {
        // Calling super first does not clear binding, so saveProfile can still read the fields
        // afterwards.
        super.onDestroyView()
        saveProfile()
        ProfileImageManager.getInstance().removeListener(this)
    }

    override fun onDestroy() {
        // Clearing binding here, not in onDestroyView, keeps it valid for the save that runs
        // during view teardown.
        binding = null
        super.onDestroy()
    }

    /**
     * forContext 1 shows the picked URI and 2 reloads with a null URI. Other values change
     * nothing. binding!! throws if this runs after onDestroy, which the listener removal in
     * onDestroyView normally prevents.
     */
    override fun onImagePicked(imageUri: Uri?, sizeType: ImageTarget?, forContext: Int) {
        if (forContext == 1) {
            val view: View = binding!!.playerImage
            UiUtil.loadPlayerImage(activity, view as ImageView, imageUri)
        } else if (forContext == 2) {
            UiUtil.loadPlayerImage(activity, binding!!.playerImage as ImageView, null)
        }
    }

    /**
     * The fields are sent as ballContact, location, favouriteTeam, idol. Their order must match
     * saveFanProfile's parameters. It requires a non-null binding, so it works only between view
     * creation and onDestroy. Nothing is sent before the fan profile has filled the fields.
     */
    fun saveProfile() {
        // Without this guard, a view torn down before its profile arrived would send the empty or
        // placeholder texts and overwrite the stored profile.
        if (!profileLoaded) return
        // Each AFField's text is converted with toString, so an empty field is sent as an empty
        // string rather than null.
        AppUtils.updateFanProfile(activity, SaveProfileResponseHandler(this), binding!!.ballContact.getText().toString(), binding!!.location.getText().toString(), binding!!.favouriteTeam.getText().toString(), binding!!.idol.getText().toString())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
