/*
 * Handles clicks on the premium screen, with the action number picking the behaviour. Action 0
 * starts a purchase for a logged-in user, and action 1 runs the billing flow directly. Action 2
 * opens the store's subscription page, action 3 shows the terms page, and any other value toggles
 * the main drawer. The purchase paths set the view model's loading flag and report back through
 * its validation and error callbacks.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider

class PremiumClickListener(val fragment: PremiumFragment, val action: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (action) {
			0 -> {
				val fragment = fragment
				// Creates the shared tracking provider on first use so that the cast below cannot
				// fail.
				if (FlavoredTrackingProvider.instance == null) {
					FlavoredTrackingProvider.instance = FlavoredTrackingProvider(22)
				}
				val trackingProvider = FlavoredTrackingProvider.instance as FlavoredTrackingProvider
				trackingProvider.trackEvent(TrackingEvent.PREMIUM_PURCHASE_CLICK)
				val viewModel = fragment.viewModel
				val activity: Activity = fragment.activity
				val context = viewModel.context
				// Without a context the click does nothing.
				if (context != null) {
					// A purchase needs both an authenticated requester and a stored USER_ID. If
					// either is missing, a login-required event is sent instead.
					if (NetworkRequester.isAuthenticated() && (ObjectWrapper.instance.preferences as SharedPreferences).getString("USER_ID", null) != null) {
						viewModel.isLoading = true
						val onPurchased = { viewModel.validateTransaction() }
						val onError = { message: String? -> viewModel.errorCallback(message) }
						// Cancelling only clears the loading flag and reports no error.
						val onCancelled = { viewModel.isLoading = false }
						val onConnectionFailed = { onError(null) }
						val launchPurchase = { BillingHelper.launchPurchase(activity, onPurchased, onError, onCancelled) }
						// The last callback launches the purchase when its error is null and
						// otherwise follows the connection-failure path.
						BillingHelper.runPurchaseFlow(onConnectionFailed, launchPurchase, { error: String? -> if (error == null) launchPurchase() else onConnectionFailed() })
					} else {
						// If the view model holds no fragment, the event is dropped.
						viewModel.fragment?.handleEvent(PremiumScreenEvent.LOGIN_REQUIRED)
					}
				}
			}
			1 -> {
				val viewModel = fragment.viewModel
				viewModel.isLoading = true
				// The first callback calls the view model's callback with two empty strings and
				// throws if that callback is unset.
				BillingHelper.runPurchaseFlow({viewModel.callback!!.invoke("", "")}, { viewModel.validateTransaction() }, { error: String? -> viewModel.errorCallback(error) })
			}
			2 -> {
				val fragment = fragment
				val activity: Activity = fragment.activity

				val packageName = activity.packageName
				try {
					val intent = Intent(Intent.ACTION_VIEW)
					// If no app handles this scheme, ActivityNotFoundException sends control to
					// the web fallback.
					intent.data = Uri.parse("market://subscriptions?package=$packageName")
					activity.startActivity(intent)
				} catch (e: ActivityNotFoundException) {
					// A failure in the web fallback is ignored, so the click has no visible
					// effect.
					try {
						val intent = Intent(Intent.ACTION_VIEW)
						intent.data = Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
						activity.startActivity(intent)
					} catch (e: Exception) {
						// can't do anything
					}
				}
			}
			3 -> {
				val fragment = fragment
				val link =
						fragment.getString(StringIds.premium_screen_agb)
				val viewFragment =
						NewsDetailFragment.newInstance("https://www.portal.example/nutzungsbedingungen.app#!/", link, false, false)
				// Shown through the MainActivity singleton rather than through the fragment's own
				// activity.
				MainActivity.instance.showFragment(viewFragment)
			}
			else -> {
				val fragment = fragment
				// This assumes the fragment is hosted by MainActivity, since the cast fails for
				// any other activity.
				val activity = fragment.activity
				(activity as MainActivity).toggleDrawer()
			}
		}
	}

}
