package unnamed

/** The partner a consent template belongs to, and the consent handed on to it. */
data class SdkConsentResult(val sdkName: String, val consent: Boolean)
