/*
 * Builds the targeting information handed to an ad: either the placement's own targeting, or, when
 * global targeting is requested, a merge of placement, global and server-supplied values.
 * getSpecificTargetingInformation supplies the placement part and is open so subclasses can vary
 * it per network. The base version ignores the network.
 */
package com.taltator.addapptr.internal

import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.GlobalTargetingInformation
import com.taltator.addapptr.internal.module.TargetingInformation

open class PlacementTargetingInformationManager(private val placementTargetingInformation: TargetingInformation?) {

  fun extractTargetingInfo(ad: Ad, useGlobalTargeting: Boolean): TargetingInformation? {
    val ti = getSpecificTargetingInformation(ad.config.network)

    return if (useGlobalTargeting) {
      // Keywords are dropped for networks outside a non-empty whitelist, while an empty whitelist
      // allows every network.
      val keywordTargetingMap = if (AdController.networkWhitelistForTargeting.isEmpty()
          || AdController.networkWhitelistForTargeting.contains(ad.config.network)
        ) {
        val keywordTargetingMapPlacementTargeting = ti?.keywordTargetingMap
        // Placement keywords take priority over global ones, and an empty map counts as absent.
        val newKeywordTargetingMap =
          if (keywordTargetingMapPlacementTargeting?.isNotEmpty() == true) {
            keywordTargetingMapPlacementTargeting
          } else {
            GlobalTargetingInformation.keywordTargetingMap?.let {
              if (it.isNotEmpty()) it else null
            }
          }

        val keywordTargetingMapFromServer = GlobalTargetingInformation.keywordTargetingFromServer
        if (keywordTargetingMapFromServer != null && keywordTargetingMapFromServer.isNotEmpty()) {
          if (newKeywordTargetingMap != null && newKeywordTargetingMap.isNotEmpty()) {
            // Keys from both maps are combined, with server values listed before placement values.
            // E.g. placement {a:[x]} and server {a:[y], b:[z]} give {a:[y,x], b:[z]}.
            val keys = newKeywordTargetingMap.keys.union(keywordTargetingMapFromServer.keys)
            mutableMapOf<String, List<String>>().apply {
              for (key in keys) {
                val value1 = newKeywordTargetingMap[key] ?: listOf()
                val value2 = keywordTargetingMapFromServer[key] ?: listOf()
                put(key, value2 + value1)
              }
            }
          } else {
            keywordTargetingMapFromServer
          }
        } else {
          newKeywordTargetingMap
        }
      } else {
        null
      }
      val contentTagetingUrl =
        ti?.contentTargetingUrl
          ?: GlobalTargetingInformation.contentTargetingUrl
      val multiContentTargetingUrls =
        ti?.multiContentTargetingUrls
          ?: GlobalTargetingInformation.multiContentTargetingUrls

      // If no keyword, content URL or multi-URL value is found, null is returned instead of an
      // empty object.
      if (keywordTargetingMap != null || contentTagetingUrl != null || multiContentTargetingUrls != null) {
        TargetingInformation(keywordTargetingMap, contentTagetingUrl, multiContentTargetingUrls)
      } else {
        null
      }
    } else {
      ti
    }
  }

  open fun getSpecificTargetingInformation(network: AdNetwork): TargetingInformation? {
    return placementTargetingInformation
  }
}
