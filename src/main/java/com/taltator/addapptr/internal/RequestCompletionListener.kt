/*
 * Handles the outcome of one banner request made for a shared banner cache. A returned layout is
 * stored with an expiration listener, the delegate is told, and the cache is asked to refill. A
 * failure that was not cancelled counts as a no-fill and schedules a delayed reload. Every change
 * to the cache's fields happens while holding the cache's monitor.
 */
package com.taltator.addapptr.internal

import android.util.Log
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.BannerRequestCompletionListener
import com.taltator.addapptr.BannerRequestError
import com.taltator.addapptr.internal.module.Logger

class RequestCompletionListener(private val cache: BannerCacheImplementation, private val request: BannerRequest) : BannerRequestCompletionListener {
    override fun onRequestCompleted(layout: BannerPlacementLayout?, bannerRequestError: BannerRequestError?) {
        // Locking on the cache object serializes this with any other code that also synchronizes
        // on it, so the request lists, banner list and counters change together.
        synchronized(cache) {
            // The request is removed in both outcomes, so it no longer counts as running.
            cache.runningRequests.remove(request)
            if (layout != null) {
                // Any successful fill resets the run of consecutive no-fills to zero.
                cache.noFills = 0
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(
                        Log.VERBOSE,
                        Logger.formatMessage(cache, "Banner:" + layout + " added to cache:" + cache)
                    )
                }
                layout.expirationListener = BannerExpirationListener(cache, layout)
                cache.loadedBanners.add(layout)
                // While shouldNotifyDelegate is set, the banner is reported through
                // firstBannerLoaded, posted on the handler; otherwise only an internal delegate
                // hears of it, called directly.
                if (cache.shouldNotifyDelegate && cache.configuration.delegate != null) {
                    if (Logger.isLoggable(Log.VERBOSE)) {
                        Logger.log(
                            Log.VERBOSE,
                            Logger.formatMessage(
                                cache,
                                "Banner cache:" + cache + " notifying delegate:" + cache.configuration.delegate
                            )
                        )
                    }
                    cache.configuration.delegate?.let {
                        cache.handler.post { it.firstBannerLoaded() }
                    }
                } else {
                    (cache.configuration.delegate as? BannerCacheInternalDelegate)?.bannerAdLoaded()
                }
                // Cleared after every success, so firstBannerLoaded fires at most once until
                // something sets the flag again.
                cache.shouldNotifyDelegate = false
                cache.fillCache()
            } else {
                // A cancelled request with no layout ends here without counting a no-fill or
                // scheduling a retry.
                if (!request.isCancelled) {
                    (cache.configuration
                        .delegate as? BannerCacheInternalDelegate)?.bannerAdFailedToLoad()
                    cache.noFills++
                    if (Logger.isLoggable(Log.VERBOSE)) {
                        Logger.log(
                            Log.VERBOSE,
                            Logger.formatMessage(
                                cache,
                                "Failed to load banner for queue, error:" + if (bannerRequestError != null) bannerRequestError.message else null
                            )
                        )
                    }
                    // The runnable is kept in bannerReloadRunnables and runs on the handler after
                    // retryInterval.
                    val runnable = BannerReloadRunnable(cache)
                    cache.bannerReloadRunnables.add(runnable)
                    cache.handler.postDelayed(runnable, cache.retryInterval)
                }
            }
        }
    }
}
