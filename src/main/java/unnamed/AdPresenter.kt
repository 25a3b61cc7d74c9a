package unnamed

import android.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.OnAdViewLoadedCallback

/**
 * Shows the animated sponsor ads (presenters) of the start page, the competition table and the
 * profiles over the screen: the ad of a location is loaded, laid into the given overlay layout and
 * stays until it is clicked or its screen's view goes. One presenter serves the whole app.
 */
class AdPresenter {

    /** Told when a shown ad's overlay is gone again. */
    interface Callback {
        fun onDismiss()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var current: AdModel? = null
    private var overlay: View? = null

    /** Loads the location's ad and presents it on the main thread once it is there. */
    fun showAd(fragment: Fragment, location: AdLocation, adTags: Map<String, String>?, layoutRes: Int, callback: Callback?) {
        AdFactory.getAd(location, adTags, object : OnAdViewLoadedCallback {
            override fun onAdViewLoaded(adView: View?) {
                handler.post(DispatchRunnable2(AdModel(fragment, location, layoutRes, callback, adView), this@AdPresenter, 26))
            }

            override fun onAdViewLoadingFailed() {
            }
        })
    }

    /** Lays the ad into its overlay over the activity's content; a screen that is gone shows none. */
    fun present(model: AdModel) {
        val activity = model.fragment.activity
        if (!model.fragment.isAdded || activity == null || model.adView == null) {
            return
        }
        release()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val view = LayoutInflater.from(activity).inflate(model.layoutRes, content, false) as ViewGroup
        (model.adView.parent as ViewGroup?)?.removeView(model.adView)
        view.addView(model.adView)
        view.setOnClickListener(AdClickListener(this, model.location, model))
        content.addView(view)
        current = model
        overlay = view
    }

    /** A click on the overlay closes the ad. */
    fun handleClick(model: AdModel) {
        if (model === current) {
            release()
        }
    }

    /** Takes the shown ad off the screen and tells its callback. */
    fun release() {
        val model = current ?: return
        current = null
        (overlay?.parent as ViewGroup?)?.removeView(overlay)
        overlay = null
        model.callback?.onDismiss()
    }

    companion object {
        private var instance: AdPresenter? = null

        @JvmStatic
        fun getInstance(): AdPresenter {
            return instance ?: AdPresenter().also { instance = it }
        }

        /** Opens the sponsor's page whose address is the string resource linkRes and closes the ad. */
        @JvmStatic
        fun openErgoLink(presenter: AdPresenter, linkRes: Int) {
            val activity = MainActivity.instance
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(linkRes))))
            presenter.release()
        }
    }
}
