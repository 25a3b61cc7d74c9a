/*
 * Keeps process-wide Bluestack state shared by the ad classes: the app id the SDK was initialized
 * with and the placement ids currently in use. initialize ties the helper to the first app id and
 * starts the SDK once. createMngPreference turns location and targeting data into the request
 * preference passed to the SDK, and the placement methods reserve and release placement ids. Every
 * method here is synchronized on the object, so two callers never touch these fields at the same
 * time.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.module.LocationUtils
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.TargetingInformation
import com.soltebex.SolteBexFactory
import com.soltebex.util.MNGPreference

object BluestackHelper {

    private var appIdInUse: String? = null
    /**
     * Placement ids reserved through addPlacementIdInUse. The list is checked for the id before
     * each add, so it holds no duplicates.
     */
    private val placementsIdInUse: MutableList<String> = mutableListOf()

    @Synchronized
    fun addPlacementIdInUse(placementId: String): Boolean {
        // Returns false without changing the list when the id is already reserved.
        if (placementsIdInUse.contains(placementId)) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackHelper::class.java, "Bluestack already used the same placementId.")
            }
            return false
        }
        placementsIdInUse.add(placementId)
        return true
    }

    @Synchronized
    fun removePlacementIdInUse(placementId: String) {
        // Removing an id that was never added leaves the list unchanged.
        placementsIdInUse.remove(placementId)
    }

    /**
     * Builds the MNGPreference passed when requesting ads with the SDK.
     * It can contain location and targeting information; returns null when there is neither.
     */
    @Synchronized
    fun createMngPreference(activity: Activity, targetingInformation: TargetingInformation?): MNGPreference? {
        // Location is withheld only when consent is required, not given in a TCF v2 string and withheld for Bluestack.
        val shouldSendData = (
                !ConsentHelper.isConsentRequired ||
                        ConsentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2 ||
                        ConsentHelper.getConsentForNetwork(AdNetwork.BLUESTACK) != NonIABConsent.WITHHELD
                )

        // Location is read only when data may be sent. Targeting is still applied without it.
        val location = if (shouldSendData) LocationUtils.location else null

        @Suppress("FoldInitializerAndIfToElvis")
        if (location == null && targetingInformation == null) return null
        val mngPreference = MNGPreference()
        if (location != null) {
            mngPreference.setLocation(location, 1, activity)
        }
        targetingInformation?.let { targeting ->
            targeting.keywordTargetingMap?.let { keywordTargetingMap ->
                for (value in keywordTargetingMap.values) {
                    // Each key expands to one key=value entry per value, all joined by semicolons.
                    // For example, {"a": ["1","2"], "b": ["3"]} becomes "a=1;a=2;b=3". An empty
                    // map sets no keyword.
                    val keywords: MutableList<String> = mutableListOf()
                    for (entry in targetingInformation.keywordTargetingMap!!.entries) {
                        val key = entry.key
                        for (singleValue in entry.value) {
                            keywords.add("$key=$singleValue")
                        }
                    }
                    val joinedKeywords = TextUtils.join(";", keywords)
                    mngPreference.setKeyword(joinedKeywords)
                }
            }
            targeting.contentTargetingUrl?.let { contentUrl ->
                mngPreference.setContentUrl(contentUrl)
            }
        }
        return mngPreference
    }

    /**
     * Initializes the SDK unless it is already initialized.
     * Returns false if a different appId was used before.
     */
    @Synchronized
    fun initialize(context: Context, appId: String): Boolean {
        if (appIdInUse != null && appIdInUse != appId) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackHelper::class.java, "Bluestack already initialized with different appId. Check your network key configuration.")
            }
            return false
        }
        // The first app id is recorded even when the SDK reports that it is already initialized.
        // Repeat calls with that id return true without initializing again.
        appIdInUse = appId

        if (!SolteBexFactory.isInitialized()) {
            SolteBexFactory.initialize(context, appId)
        }
        return true
    }
}
