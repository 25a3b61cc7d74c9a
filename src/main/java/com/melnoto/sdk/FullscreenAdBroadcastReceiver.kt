/*
 * Listens for broadcasts from a fullscreen ad's activity and routes them to the RTBFullscreenAd it
 * was built with. A click action is posted to that ad's handler. A finish action unregisters the
 * receiver, clears the ad's activity and receiver references and notifies the delegate.
 */
package com.melnoto.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import unnamed.AdClickedTask
import unnamed.formatMessage
import unnamed.isLoggable
import unnamed.log

internal class FullscreenAdBroadcastReceiver(
        private val fullscreenAd: RTBFullscreenAd?
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        fun onAdClicked(fullscreenAd: RTBFullscreenAd?) {
            fullscreenAd?.let { it.handler.post(AdClickedTask(it, 1)) }
        }

        fun onActivityFinish(fullscreenAd: RTBFullscreenAd?) {
            fullscreenAd?.let {
                val activity = it.activity
                val receiver = it.broadcastReceiver
                if (activity != null && receiver != null) {
                    try {
                        // unregisterReceiver throws IllegalArgumentException when the receiver is
                        // not registered; that case is only logged, so the cleanup and delegate
                        // call below still run.
                        activity.unregisterReceiver(receiver)
                    } catch (exception: IllegalArgumentException) {
                        if (isLoggable(Log.DEBUG)) {
                            log(Log.DEBUG, formatMessage(it.logger, "Broadcast receiver already unregistered!"))
                        }
                    }
                }

                it.activity = null
                it.broadcastReceiver = null

                it.delegate?.fullscreenAdDidResumeAfterAd(it, it.tag)
            }
        }

        // The ad's broadcastReceiver field acts as an active flag: onActivityFinish sets it to
        // null, so once a finish has been handled, every later broadcast, including a click, is
        // ignored.
        if (fullscreenAd?.broadcastReceiver != null && intent.action != null) {
            when (intent.action) {
                "MRAID_FULLSCREEN_ACTIVITY_FINISH" -> onActivityFinish(fullscreenAd)
                "MRAID_AD_CLICKED" -> onAdClicked(fullscreenAd)
            }
        }
    }
}
