/*
 * Assigns ad configs to a placement. A config is considered only when its size equals the
 * placement's adType, and banner configs must also fit the placement's size. Naming rules then
 * decide whether addConfig is called. filterAdConfigs is the entry point, and the private helpers
 * narrow first by banner kind and then by name. Rejected configs are only logged.
 */
package com.taltator.addapptr.internal

import android.util.Log
import com.taltator.addapptr.AdType
import com.taltator.addapptr.internal.config.AdConfig
import com.taltator.addapptr.internal.module.Logger
import java.util.ArrayList

/**
 * Responsible for adding general config data to implementations.
 */
object PlacementGeneralConfigsHandler {
  private fun filterInfeedBannerPlacement(config: AdConfig, implementation: InfeedBannerPlacementImplementation) {
    // Infeed banners leave the size check to their request config handler instead of the config's
    // supported size list.
    if (implementation.requestConfigHandler.isConfigSupported(config, implementation.size)) {
      matchPlacementWithConfig(implementation, config)
    } else if (Logger.isLoggable(Log.VERBOSE)) {
      Logger.log(Log.VERBOSE, Logger.formatMessage(this, "No matching sizes for config: $config and placement: $implementation"))
    }
  }

  private fun filterStickyBannerPlacement(config: AdConfig, cbpa: ClassicBannerPlacementAbstract) {
    if (config.supportedPlacementSizes.contains(cbpa.size)) {
      matchPlacementWithConfig(cbpa, config)
    } else if (Logger.isLoggable(Log.VERBOSE)) {
      Logger.log(Log.VERBOSE, Logger.formatMessage(this, "No matching sizes for config: $config and placement: $cbpa"))
    }
  }

  /**
   * Classic banners are tested first. Any other placement type is logged as an error and gets no
   * config.
   */
  private fun filterWithBannerAdConfig(implementation: PlacementImplementation, config: AdConfig) {
    if (implementation is ClassicBannerPlacementAbstract) {
      filterStickyBannerPlacement(config, implementation)
    } else if (implementation is InfeedBannerPlacementImplementation) {
      filterInfeedBannerPlacement(config, implementation)
    } else if (Logger.isLoggable(Log.ERROR)) {
      Logger.log(Log.ERROR, Logger.formatMessage(this, "Invalid placement type $implementation"))
    }
  }

  private fun matchPlacementWithConfig(
    implementation: PlacementImplementation,
    config: AdConfig
  ) {
    // A config with a non-empty name goes only to the placement whose reportingName matches. A
    // config with a null or empty name is a general rule, taken only by placements that accept
    // general rules.
    val placementName = config.placementName
    if (!placementName.isNullOrEmpty()) {
      if (placementName == implementation.reportingName) {
        if (Logger.isLoggable(Log.VERBOSE)) {
          Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Add config: $config - placement: $implementation"))
        }
        implementation.addConfig(config)
      }
    } else if (implementation.isAcceptsGeneralRules) {
      if (Logger.isLoggable(Log.VERBOSE)) {
        Logger.log(
          Log.VERBOSE,
          Logger.formatMessage(
            this,
            "(acceptsGeneralRules) Add config: $config - placement: $implementation"
          )
        )
      }
      implementation.addConfig(config)
    } else if (Logger.isLoggable(Log.VERBOSE)) {
      Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Ignoring config: $config for placement: $implementation"))
    }
  }

  fun filterAdConfigs(
    placement: PlacementImplementation,
    config: ArrayList<AdConfig>
  ) {
    for (configElement in config) {
      // Configs whose size differs from the placement's adType are skipped silently, and ad types
      // outside the when branches are skipped as well.
      if (placement.adType == configElement.size) {
        when (placement.adType) {
          AdType.BANNER -> filterWithBannerAdConfig(placement, configElement)
          AdType.NATIVE,
          AdType.REWARDED,
          AdType.FULLSCREEN -> matchPlacementWithConfig(placement, configElement)
          else -> {}
        }
      }
    }
  }
}
