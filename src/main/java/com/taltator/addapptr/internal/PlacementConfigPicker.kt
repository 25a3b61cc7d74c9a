/*
 * Picks one placement config at random, weighted by each config's share. Null or empty input
 * yields null, and a single config is returned without checking its share; Logger records unusable
 * shares or a failed pick.
 */
package com.taltator.addapptr.internal

import android.util.Log
import com.taltator.addapptr.internal.config.PlacementConfig
import com.taltator.addapptr.internal.module.Logger

object PlacementConfigPicker {
    fun selectPlacementConfig(configs: List<PlacementConfig>?, placementName: String): PlacementConfig? {
        if (configs.isNullOrEmpty()) {
            return null
        } else if (configs.size == 1) {
            return configs[0]
        }

        // Get total share
        var totalShare = 0
        for (config in configs) {
            totalShare += config.share
        }
        if (totalShare <= 0) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(Log.ERROR, Logger.formatMessage(this, "Total share is zero, will ignore share values and select a random config for placement:$placementName."))
            }
            return configs.random()
        }
        // rand / ratio scales rand from [0,1) to roughly [0,totalShare), and the first config
        // whose running share sum reaches that value wins. E.g. with shares 1 and 3, rand 0.5
        // gives 2.0, which is above 1, so the second config is picked.
        var lastShare = 0.0
        val rand = Math.random()
        val ratio = 1.0f / totalShare

        for (config in configs) {
            lastShare += config.share.toDouble()
            if (rand / ratio <= lastShare) {
                return config
            }
        }

        if (Logger.isLoggable(Log.ERROR)) {
            Logger.log(Log.ERROR, Logger.formatMessage(this, "Failed to select config from list: $configs for placement:$placementName"))
        }
        return null
    }
}
