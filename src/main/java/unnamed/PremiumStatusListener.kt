package unnamed

/**
 * Told when the user's premium (ad-free) state is known or changes: true means premium.
 */
interface PremiumStatusListener {
    fun onConsentUpdated(z: Boolean)
}
