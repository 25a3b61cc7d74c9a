/*
 * Shows the push settings screen. onAttach asks for an interstitial ad. onCreateView inflates the
 * layout, gives the action bar a title in place of the logo and search icon, and sends a one-time
 * request for this device's push settings, whose response goes to PushSettingsLoadHandler.
 * onResume records a page view. errorView and progressBar are lateinit, so they may only be read
 * after onCreateView has assigned them.
 */
package de.galveno.FussballDE.ui.pushsettings

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.push.FCMNotificationManager
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider

import unnamed.ButtonClickAction
import unnamed.MiscUtils
import unnamed.NetworkRequester
import unnamed.TrackingProvider

class PushSettingsFragment() : FragmentWithAdvertisement() {

    constructor(mode: Int) : this()

    lateinit var progressBar: ProgressBar
    lateinit var errorView: TextView

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        AdFactory.showInterstitial(AdLocation.MEINE_EINSTELLUNGEN_INTERSTITAL, null, 500)
    }

    /**
     * The handler created below gets both the fragment and rootView, so it can reach these views
     * when the response arrives.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView = inflater?.inflate(R.layout.push_settings_fragment, container, false)

        // If inflater is null, rootView stays null and the !! throws here before any view is
        // bound.
        errorView = rootView!!.findViewById(R.id.errorText)
        progressBar = rootView.findViewById(R.id.loadingIndicator)
        // SRC_IN keeps the spinner's shape but paints it entirely in the accent colour.
        progressBar.indeterminateDrawable.setColorFilter(activity.applicationContext.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN)

        rootView.findViewById<ImageButton>(R.id.btn_menu).setOnClickListener(ButtonClickAction(this, 27))

        val searchIcon: ActionBar? = rootView.findViewById(R.id.include)
        searchIcon?.hideSearchIcon()

        val logo: ImageView = rootView.findViewById(R.id.headerFussballdeLogo)
        logo.visibility = View.GONE

        val caption: TextView = rootView.findViewById(R.id.actionBarHeaderText)
        caption.visibility = View.VISIBLE
        caption.setText(R.string.push_settings_text_title)

        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.PUSH_SETTINGS_STICKY_BOTTOM, false)

        // The registered push token goes into the URL path unchanged through %s.
        val token = FCMNotificationManager.getInstance(activity).registeredId
        MiscUtils.getSharedInstance()
        val loadHandler = PushSettingsLoadHandler(this, rootView)
        // 10 is the token type id sent to the server
        val url = NetworkRequester.environment.actionUrl() + "/" +
                String.format("getPushSettings/token/%s/token-type-id/%d", token, 10)
        // The request is sent from the view setup itself, so each new view of this fragment
        // fetches the settings again.
        NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, loadHandler, false, false, 2, 0)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Creates the shared tracking provider on first use, so the cast and trackPage below never
        // get null.
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val trackingProvider = TrackingProvider.instance as FlavoredTrackingProvider
        trackingProvider.trackPage(10)
    }
}
