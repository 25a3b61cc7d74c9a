/*
 * Shows the premium subscription screen. It binds the inflated layout's views and wires a new view
 * model to the billing listener list and to login broadcasts. It then requests the product price
 * and switches the visible sections according to the view model's state. onCreateView fills b
 * before onViewCreated reads it. onDestroyView undoes the registrations and clears b, so code that
 * uses b!! may only run between those two calls.
 */
package unnamed

import android.app.AlertDialog
import android.app.Fragment
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.revenuecat.purchases.Purchases
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.StandardTextView
import java.lang.ref.WeakReference

class PremiumFragment() : Fragment() {

    constructor(mode: Int) : this()

    /**
     * Set in onCreateView and reset to null in onDestroyView. Every use goes through !!, so it
     * must not be read outside that window.
     */
    var b : PremiumScreenBinding? = null

    /**
     * Created in onViewCreated. onDestroyView reads it, so onViewCreated must have run first.
     */
    lateinit var viewModel : PremiumFragmentViewModel

    /**
     * Sets the title from the price text, then toggles four views. Active and inactive states both
     * show the purchase and error content and hide progress and loading, while the error state
     * reverses all four. A null or unknown state throws only after the title has been set.
     */
    fun applyState(tt: PremiumState?) {
        b!!.titleText.text = viewModel.priceText

        when(tt) {
            is ActiveState -> {
                b!!.progressView.visibility = View.GONE

                b!!.purchaseContent.visibility = View.VISIBLE
                b!!.errorContent.visibility = View.VISIBLE
                b!!.loadingContent.visibility = View.GONE
            }
            is InactiveState -> {
                b!!.progressView.visibility = View.GONE

                b!!.purchaseContent.visibility = View.VISIBLE
                b!!.errorContent.visibility = View.VISIBLE
                b!!.loadingContent.visibility = View.GONE
            }
            is ErrorState -> {
                b!!.progressView.visibility = View.VISIBLE

                b!!.purchaseContent.visibility = View.GONE
                b!!.errorContent.visibility = View.GONE
                b!!.loadingContent.visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun handleEvent(event: PremiumEvent?) {
        // Does nothing while the fragment is detached and activity is null. Otherwise a runnable
        // holding this fragment and the event is posted to the UI thread.
        activity?.runOnUiThread(CodedRunnable(this, event, 8))
    }

    fun showAlert(title: String?, message: String?) {
        // Skipped when there is no context. The OK button has no listener, so it only closes the
        // dialog.
        context?.let { it ->
            AlertDialog.Builder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.generic_ok, null)
                    .show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_premium, container, false)

        // Looks up every required child view; leaves the block at the first one that is missing
        var id = R.id.actionbar
        // do-while(false) forms a block that can be left with break. Each step stores its resource
        // id in id before the lookup, so after a break id names the missing view.
        do {
            val actionBarView = ViewFinder.findChildViewById(id, view) ?: break
            val actionBar = actionBarView as ActionBar
            val header = IncludeBinding(actionBar, actionBar)
            id = R.id.btn_purchase
            val purchaseButton = ViewFinder.findChildViewById(id, view) as Button? ?: break
            id = R.id.feature_cancel
            val featureCancelView = ViewFinder.findChildViewById(id, view) ?: break
            val featureCancel = IncludeBinding.bind(featureCancelView)
            id = R.id.feature_cross_device
            val featureCrossDeviceView = ViewFinder.findChildViewById(id, view) ?: break
            val featureCrossDevice = IncludeBinding.bind(featureCrossDeviceView)
            id = R.id.feature_no_ads
            val featureNoAdsView = ViewFinder.findChildViewById(id, view) ?: break
            val featureNoAds = IncludeBinding.bind(featureNoAdsView)
            id = R.id.premium_card_content
            ViewFinder.findChildViewById(id, view) as LinearLayout? ?: break
            id = R.id.tv_active_badge
            val activeBadge = ViewFinder.findChildViewById(id, view) as TextView? ?: break
            id = R.id.tv_agb
            val agb = ViewFinder.findChildViewById(id, view) as TextView? ?: break
            id = R.id.tv_disclaimer
            ViewFinder.findChildViewById(id, view) as TextView? ?: break
            id = R.id.tv_manage_subscription
            val manageSubscription = ViewFinder.findChildViewById(id, view) as TextView? ?: break
            id = R.id.tv_monthly_pass_badge
            ViewFinder.findChildViewById(id, view) as TextView? ?: break
            id = R.id.tv_premium_description
            ViewFinder.findChildViewById(id, view) as TextView? ?: break
            id = R.id.tv_premium_title
            val premiumTitle = ViewFinder.findChildViewById(id, view) as StandardTextView? ?: break
            id = R.id.tv_price
            val price = ViewFinder.findChildViewById(id, view) as TextView? ?: break
            id = R.id.tv_restore
            val restore = ViewFinder.findChildViewById(id, view) as TextView? ?: break

            val root = view as ConstraintLayout
            b = PremiumScreenBinding(root, header, purchaseButton, featureCancel, featureCrossDevice,
                    featureNoAds, activeBadge, agb, manageSubscription, premiumTitle, price, restore)
            return root
        } while (false)

        // For example, if tv_price is missing, id was last set to R.id.tv_price and the message
        // names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Mirrors onViewCreated. It removes this view model's entries from the billing listeners,
        // unregisters the login receiver, and drops the view model's context and fragment before
        // clearing the binding.
        val viewModel = viewModel
        CollectionUtils.removeWhere(ViewModelReferenceFilter(viewModel), BillingHelper.listeners)
        val context = viewModel.context
        // When context is already null, no receiver is unregistered.
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(viewModel.loginReceiver)
        }
        viewModel.context = null
        viewModel.fragment = null
        b = null
    }

    override fun onResume() {
        super.onResume()

        MainActivity.instance.hideStickyAd()
        // The tracking provider is created on first resume with 22, and each resume then reports
        // page 104.
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val trackingProvider = TrackingProvider.instance as TrackingProvider
        trackingProvider.trackPage(104)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = PremiumFragmentViewModel()
        this.viewModel = viewModel
        val applicationContext = activity.applicationContext
        viewModel.context = applicationContext.applicationContext
        viewModel.fragment = this
        val references = BillingHelper.listeners
        // Matching entries are removed before the new one is added. Because it is a WeakReference,
        // the list alone does not keep the view model alive.
        CollectionUtils.removeWhere(ViewModelReferenceFilter(viewModel), references)
        references.add(WeakReference(viewModel))
        val broadcasts = LocalBroadcastManager.getInstance(applicationContext)
        val filter = IntentFilter(" de.galveno.FussballDE.ui.login.BROADCAST_LOGIN_CHANGED")
        broadcasts.registerReceiver(viewModel.loginReceiver, filter)
        viewModel.checkSubscriptionStatus()

        val onError = { viewModel.onProductsError() }
        val onProductsLoaded = { price: String -> viewModel.onProductsLoaded(price) }
        // The dispatcher receives one callback that takes a price string and one for errors, both
        // forwarding to the view model.
        Purchases.sharedInstance.getProducts(
                listOf("fbde_premium_v1:monthly-autorenewing"),
                ResponseDispatcher(onProductsLoaded, onError, 24))

        (b!!.header.title as ActionBar).menuButton?.setOnClickListener(PremiumClickListener(this, 4))

        (b!!.header.title as ActionBar).hideSearchIcon()
        (b!!.header.title as ActionBar).hideLogo()
        (b!!.header.title as ActionBar).updateHeaderText(getString(R.string.premium_fragment_title))

        // Apply fonts
        b!!.subtitleText.typeface = FontLoader.load(context, "fonts/fortuna_bold_dfb-webfont.ttf")
        // The same font file is loaded separately for each of the three views.
        b!!.titleText.typeface = FontLoader.load(context, "fonts/fortuna_bold_dfb-webfont.ttf")
        b!!.purchaseContent.typeface = FontLoader.load(context, "fonts/fortuna_bold_dfb-webfont.ttf")

        (b!!.featureNoAds.title as TextView).setText(R.string.premium_screen_feature_no_ads)
        (b!!.featureCancel.title as TextView).setText(R.string.premium_screen_feature_cancel)
        (b!!.featureCrossDevice.title as TextView).setText(R.string.premium_screen_feature_cross_device)

        // Every listener gets this fragment and its own code: 0 purchase, 1 error content, 2
        // loading, 3 terms text, 4 menu button.
        b!!.purchaseContent.setOnClickListener(PremiumClickListener(this, 0))

        b!!.errorContent.setOnClickListener(PremiumClickListener(this, 1))

        b!!.loadingContent.setOnClickListener(PremiumClickListener(this, 2))

        b!!.agbText.setOnClickListener(PremiumClickListener(this, 3))

        // The current state is rendered once, after all texts and listeners are in place.
        applyState(viewModel.state)
    }
}
