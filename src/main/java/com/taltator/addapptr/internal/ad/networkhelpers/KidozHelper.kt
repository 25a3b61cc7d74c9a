/*
 * Initializes the Kidoz SDK at most once per process, using an adId whose first two ":"-separated
 * pieces are passed to Kidoz. The first adId accepted is remembered. A later call with the same
 * adId succeeds without initializing again, and a call with a different adId returns an error.
 * @Synchronized makes the check and the record happen together for concurrent callers.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.content.Context
import android.util.Log

import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import com.kidoz.sdk.api.Kidoz

import unnamed.StringSplitter

object KidozHelper {
    private var adIdPartAreUsed: String? = null

    @Synchronized
    fun initialize(context: Context, adId: String): ActionResult {
        // This check runs before parsing, so a different adId is rejected even if it is
        // well-formed.
        if (adIdPartAreUsed != null && adId != adIdPartAreUsed) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN,
                    Logger.formatMessage(
                        KidozHelper::class.java,
                        "Kidoz already initialized with different adId. Check your network key configuration."
                    )
                )
            }
            return ActionResult.Error("Kidoz already initialized with different gameId.")
        }
        // Only the first two pieces are used, and any further pieces are ignored.
        val args = StringSplitter(":").split(adId).toTypedArray()
        if (args.size < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN,
                    Logger.formatMessage(
                        KidozHelper::class.java,
                        "not enough arguments for Kidoz config"
                    )
                )
            }
            return ActionResult.Error("Not enough arguments in adId.")
        }
        // Reaching here means the same adId was already accepted, so this reports success without
        // a second initialization.
        if (adIdPartAreUsed != null) {
            return ActionResult.Success(null)
        }
        // The adId is recorded before Kidoz.initialize is called, so later calls skip
        // initialization whatever the listener reports.
        adIdPartAreUsed = adId
        Kidoz.initialize(context, args[0], args[1], KidozInitializationListener())
        return ActionResult.Success(null)
    }
}
