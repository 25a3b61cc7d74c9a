/*
 * Read-only snapshot of one placement's state for a debug screen. It holds reload timing, which ad
 * network is loaded or was last shown, and flags for loading and ad quality; frequency-capping
 * limits sit in the nested class and may be null.
 */
package com.taltator.addapptr.internal.module.debugscreen

import com.taltator.addapptr.internal.ad.Ad

class PlacementDebugInfo(
    val placementName: String,
    val placementType: String,
    val activeFrequencyCapping: FrequencyCappingDebugInfo? = null,
    val bannerAutoReloadInterval: Long,
    val initialDelay: Long,
    val remainingTime: Long,
    val loadedAdNetworkName: String,
    val isLoadingNewAd: Boolean,
    val isAdQualityActive: Boolean,
    val lastShownAdNetworkName: String? = null,
    val adsAttachedToLayout: List<Ad>? = null
) {
    class FrequencyCappingDebugInfo(
        val maxImpressionsPerSession: Int,
        val maxImpressionsPerHour: Int,
        val maxImpressionsPerDay: Int,
        val maxImpressionsPerWeek: Int,
        val maxImpressionsPerMonth: Int,
        val minTimeBetweenImpressions: Int
    )
}
