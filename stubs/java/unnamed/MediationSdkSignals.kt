package unnamed

/**
 * Stand-in for the attribution SDK's consent signals: the consent given for each partner is kept
 * and reported back; nothing is sent.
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
