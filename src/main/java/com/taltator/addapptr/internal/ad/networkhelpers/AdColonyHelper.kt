/*
 * Configures the AdColony SDK for one app id by driving its core and controller objects directly.
 * configure builds app options that carry GDPR, CCPA and COPPA privacy settings from ConsentHelper
 * and ChildNetworkStopList. Unless a throttle gate blocks it, configure then either creates the
 * controller or restarts the existing one with the new options, starts the App Set id lookup,
 * activates the session and writes the app id to an AppInfo file. The first app id is kept in
 * shared object state, and later calls with a different id are refused. parseKey splits network
 * keys into an app id and a zone id, and onNewAdIdDownloaded records the zone ids.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Activity
import android.os.Looper
import android.util.Log
import com.google.android.gms.appset.AppSet
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.Logger
import unnamed.AdColonyAppOptions
import unnamed.AdColonyController
import unnamed.AdColonyCore
import unnamed.AdColonyExecutors
import unnamed.AdColonyLog
import unnamed.AppSetListener
import unnamed.ConfigGate
import unnamed.JsonObject
import unnamed.JsonUtils
import unnamed.LogFormatter
import unnamed.StringSplitter
import java.util.Locale

object AdColonyHelper {

    /**
     * Set by the first configure call that passes the app id check and never cleared, so every
     * later configure call is tied to that id.
     */
    private var appIdInUse: String? = null
    /**
     * Zone ids collected from downloaded ad ids. Because this is a set, a repeated zone id is
     * stored once.
     */
    private val usedZoneIds: MutableSet<String> = HashSet()

    /**
     * Result of parseKey: the first two parts of a network key.
     */
    data class ParsedKey(val appId: String, val zoneId: String)

    fun configure(activity: Activity, appId: String): Boolean {
        // A different app id is refused with false before any options are built. The same id
        // passes again and reconfigures the SDK.
        appIdInUse?.let {
            if (it != appId) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(AdColonyHelper::class.java, "AdColony already initialized with different appId. Check your network key configuration.")
                }
                return false
            }
        }

        appIdInUse = appId
        val options = AdColonyAppOptions(1)
        options.setPrivacyFrameworkRequired("GDPR", ConsentHelper.isConsentRequired)

        val consentString = ConsentHelper.consentString
        val ccpaConsentString = ConsentHelper.ccpaConsentString
        // Only one consent string is set. The IAB consent string wins, the CCPA string is used
        // only when there is no IAB string, and the per-network choice only when neither exists. A
        // network consent that is neither withheld nor obtained leaves no consent string at all.
        if (consentString != null) {
            options.setPrivacyConsentString("GDPR", consentString)
        } else if (ccpaConsentString != null) {
            options.setPrivacyFrameworkRequired("CCPA", ConsentHelper.isConsentRequired)
            options.setPrivacyConsentString("CCPA", ccpaConsentString)
        } else {
            if (ConsentHelper.getConsentForNetwork(AdNetwork.ADCOLONY) == NonIABConsent.WITHHELD)
                options.setPrivacyConsentString("GDPR", "0")
            else if (ConsentHelper.getConsentForNetwork(AdNetwork.ADCOLONY) == NonIABConsent.OBTAINED)
                options.setPrivacyConsentString("GDPR", "1")
        }

        // The child-directed flag is written both as the COPPA framework requirement and as
        // is_child_directed in the options JSON, which the childDirected calculation below reads.
        options.setPrivacyFrameworkRequired("COPPA", ChildNetworkStopList.isChildDirected)
        val optionsJson = options.optionsJson as JsonObject
        JsonUtils.putBoolean(optionsJson, "is_child_directed", ChildNetworkStopList.isChildDirected)

        val usedZoneIdsArray = usedZoneIds.toTypedArray()

        // AdColony SDK configuration
        if (ConfigGate.isThrottled(0, null)) {
            // When throttled, nothing is configured, yet configure still returns true and
            // appIdInUse stays set.
            AdColonyLog.log(
                LogFormatter.create(17, "Cannot configure AdColony; configuration mechanism requires 5 ", "seconds between attempts.")
                    .text.toString(), 0, 1, false
            )
        } else {
            // Looper.prepare throws if the thread already has a looper, so it is called only when
            // none exists.
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            // A configured SDK whose stored options are not marked reconfigurable keeps its first
            // app id. A call with a different id is only logged.
            if (AdColonyCore.isConfigured() &&
                !(AdColonyCore.controller().currentOptions().optionsJson as JsonObject).optBoolean("reconfigurable") &&
                (AdColonyCore.controller().currentOptions().appId as String) != appId) {
                AdColonyLog.log(
                    LogFormatter.create(17, "Ignoring call to AdColony.configure() as the app id does not ",
                        "match what was used during the initial configuration.").text.toString(), 0, 1, false
                )
            } else if (appId == "") {
                AdColonyLog.log(
                    AdColonyLog.builder(17, "AdColony.configure() called with an empty app id String.").text.toString(),
                    0, 0, false
                )
            } else {
                AdColonyCore.configureCalled = true
                options.appId = appId
                JsonUtils.putString(optionsJson, "app_id", appId)
                AdColonyCore.context = activity
                AdColonyCore.hasActivity = true
                // The first configuration creates the controller and hands it the options. Later
                // configurations reuse it: the launch flag, sessions, pending calls and ad manager
                // are reset, the options are applied between stop and start, and the controller is
                // relaunched.
                if (AdColonyCore.controllerInstance == null) {
                    val controller = AdColonyController()
                    AdColonyCore.controllerInstance = controller
                    options.attachContext(activity)
                    controller.configure(options)
                } else {
                    options.attachContext(activity)
                    val controller = AdColonyCore.controllerInstance
                    controller.launchFlag.set(false)
                    controller.sessions.reset()
                    controller.stop()
                    AdColonyExecutors.applyOptions(AdColonyCore.context, options)
                    controller.start()
                    controller.pendingCalls.clear()
                    controller.appOptions = options
                    controller.adManager.clear()
                    controller.launch(true, true)
                }
                // The key checked is coppa_required. For example, is_child_directed true with no
                // coppa_required key gives true, is_child_directed true with coppa_required false
                // gives false, and is_child_directed false always gives false.
                AdColonyCore.childDirected = optionsJson.optBoolean("is_child_directed") &&
                        (!optionsJson.has("COPPA".lowercase(Locale.ENGLISH) + "_required") ||
                                optionsJson.optBoolean("COPPA".lowercase(Locale.ENGLISH) + "_required"))

                val fetcher = AdColonyCore.controllerInstance.appSetFetcher()
                fetcher.fetch(activity, null)
                val appSetIdMissing = fetcher.appSetId.isEmpty()
                val readyFlag = fetcher.readyFlag
                run appSet@{
                    // With an App Set id already fetched, the ready flag is set at once. Otherwise
                    // the flag is cleared and an App Set id request is made with a completion
                    // listener, and return@appSet skips setting the flag back to true. If the
                    // request cannot be made, the failure is logged and the flag is set to true
                    // anyway.
                    if (appSetIdMissing) {
                        readyFlag.set(false)
                        try {
                            AppSet.getClient(activity.applicationContext).appSetIdInfo
                                .addOnCompleteListener(AppSetListener(fetcher, null, 0))
                            return@appSet
                        } catch (e: NoClassDefFoundError) {
                            AdColonyLog.log(
                                AdColonyLog.builder(17, "Google Play Services App Set dependency is missing.").text.toString(),
                                0, 1, false
                            )
                        } catch (e: NoSuchMethodError) {
                            AdColonyLog.log(
                                AdColonyLog.builder(17, "Google Play Services App Set dependency is missing.").text.toString(),
                                0, 1, false
                            )
                        } catch (e: Exception) {
                            val failure = AdColonyLog.builder(17, "Query App Set ID failed with: ")
                            failure.append(Log.getStackTraceString(e))
                            AdColonyLog.log(failure.text.toString(), 0, 1, true)
                        }
                        AdColonyLog.log(AdColonyLog.builder(17, "App Set ID is not available.").text.toString(), 0, 1, false)
                    }
                    readyFlag.set(true)
                }

                AdColonyLog.log(AdColonyLog.builder(17, "Configuring AdColony").text.toString(), 0, 2, false)
                val configuredController = AdColonyCore.controllerInstance
                // Leaves the controller unblocked and enabled, with its session unpaused and
                // visible and active set to false.
                configuredController.blocked = false
                configuredController.sessionState().active = false
                val startedController = AdColonyCore.controllerInstance
                startedController.enabled = true
                startedController.sessionState().setPaused(false)
                AdColonyCore.controllerInstance.sessionState().setVisible(true)

                val pathBuilder = StringBuilder()
                AdColonyCore.controller().storage()
                val context = AdColonyCore.context
                // The path joins the app files directory, or an empty prefix when no context is
                // set, with "/adc3/AppInfo". The file records the configured app id as JSON.
                val appInfoPath = LogFormatter.concat(
                    pathBuilder,
                    if (context != null) context.filesDir.absolutePath else "",
                    "/adc3/AppInfo"
                )
                val appInfo = JsonObject()
                JsonUtils.putString(appInfo, "appId", appId)
                JsonUtils.writeToFile(appInfo, appInfoPath)
            }
        }

        // Returns true whenever the app id check passes, including when configuration was
        // throttled or ignored.
        return true
    }

    fun onNewAdIdDownloaded(adId: String) {
        // Keys that do not split into at least two parts are logged and dropped.
        val parsedKey = parseKey(adId) ?: run {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(AdColonyHelper::class.java, "Wrong ad id for AdColony downloaded: $adId")
            }
            return
        }

        usedZoneIds.add(parsedKey.zoneId)
    }

    fun parseKey(adId: String): ParsedKey? {
        val parts = StringSplitter(":").split(0, adId).toTypedArray()
        // Parts after the second are ignored. Fewer than two parts give null with a warning.
        return if (parts.size > 1) {
            ParsedKey(parts[0], parts[1])
        } else {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(this, "Not enough ad id parts for AdColony")
            }
            null
        }
    }
}
