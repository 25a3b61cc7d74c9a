package unnamed

/**
 * Hands the user's consent for each partner on to the attribution SDK (stand-in: the SDK is not
 * served; the consent given is kept per partner and reported back).
 */
open class MediationSdkSignals {
    @JvmField
    val partnerConsents = LinkedHashMap<String, Boolean>()

    fun adjustConsent(consent: Boolean): Boolean {
        partnerConsents["adjust"] = consent
        return consent
    }

    fun partnerConsent(partner: String, consent: Boolean): Boolean {
        partnerConsents[partner] = consent
        return consent
    }

    fun signalGooglePartnerFlags(consent: Boolean): Boolean = partnerConsent("google", consent)

    fun signalAmazonPartnerFlags(consent: Boolean): Boolean = partnerConsent("amazon", consent)
}
