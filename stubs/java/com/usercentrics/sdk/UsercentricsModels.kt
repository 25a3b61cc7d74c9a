// Stand-in for the consent-management SDK (not rebuilt): the values it hands the app.
package com.usercentrics.sdk

import unnamed.LoggerLevel
import unnamed.Region2

data class UsercentricsOptions(
    var settingsId: String = "",
    var defaultLanguage: String = "",
    var version: String = "latest",
    var timeoutMillis: Long = 10000,
    var loggerLevel: LoggerLevel = LoggerLevel.NONE,
    var ruleSetId: String = "",
    var consentMediation: Boolean = false,
    var domains: UsercentricsDomains? = null,
    var initTimeoutMillis: Long = 10000,
) {
    var networkMode: Region2 = Region2.WORLD

    /** A further option the SDK's initializer copies from the caller's options; the app sets none. */
    var k: Any? = null
}

data class UsercentricsDomains(
    val aggregatorCdnUrl: String,
    val cdnUrl: String,
    val analyticsUrl: String,
    val saveConsentsUrl: String,
    val getConsentsUrl: String,
) {
    /** Self-hosting domains are usable when every one is an https address. */
    fun isValid(): Boolean =
        listOf(aggregatorCdnUrl, cdnUrl, analyticsUrl, saveConsentsUrl, getConsentsUrl).all { it.startsWith("https://") }
}

class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UsercentricsServiceConsent>,
)

class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
)

enum class UsercentricsUserInteraction { ACCEPT_ALL, DENY_ALL, NO_INTERACTION }

class UsercentricsConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
)
