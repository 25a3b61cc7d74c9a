package unnamed

import android.content.Context
import de.galveno.FussballDE.ui.premium.LoginBroadcastReceiver

/**
 * The premium screen's state: the product's price, whether the subscription is active, a purchase
 * or restore running. It hears login changes and premium updates and tells its fragment.
 */
class PremiumFragmentViewModel : LoginStateListener, PremiumStatusListener {
    @JvmField
    var context: Context? = null

    @JvmField
    var fragment: PremiumFragment? = null

    @JvmField
    val loginReceiver = LoginBroadcastReceiver(this)

    @JvmField
    var priceText: String? = null

    @JvmField
    var state: PremiumState = InactiveState

    @JvmField
    var isLoading = false

    /**
     * Told (title, message) when a restore found no purchase.
     */
    @JvmField
    var callback: ((String, String) -> Unit)? = { _, _ ->
        isLoading = false
        fragment?.handleEvent(RestoreNothingFoundResult)
    }

    /**
     * Reads the premium state BillingHelper keeps and shows it.
     */
    fun checkSubscriptionStatus() {
        val wrapper = ObjectWrapper.instance
        state = if (wrapper == null) ErrorState else if (wrapper.isPremiumUser()) ActiveState else InactiveState
        showState()
    }

    /**
     * After a purchase or restore: the premium state is read again and the screen told whether a
     * subscription was found.
     */
    fun validateTransaction() {
        isLoading = false
        checkSubscriptionStatus()
        fragment?.handleEvent(if (state === ActiveState) RestoreFoundResult else RestoreNothingFoundResult)
    }

    /**
     * A failed purchase or restore: no message means the store could not be reached.
     */
    fun errorCallback(message: String?) {
        isLoading = false
        fragment?.handleEvent(PurchaseErrorResult(if (message == null) PurchaseErrorType.NETWORK else PurchaseErrorType.GENERIC))
    }

    fun onProductsLoaded(price: String) {
        priceText = price
        showState()
    }

    fun onProductsError() {
        priceText = null
        showState()
    }

    override fun onLoginStateChanged() {
        checkSubscriptionStatus()
    }

    override fun onConsentUpdated(z: Boolean) {
        state = if (z) ActiveState else InactiveState
        showState()
    }

    private fun showState() {
        val fragment = fragment ?: return
        fragment.activity?.runOnUiThread(CodedRunnable(fragment, state, 7))
    }
}
