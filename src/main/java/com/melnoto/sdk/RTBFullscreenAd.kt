/*
 * Holds the state of one fullscreen ad. This includes its delegate, a main-looper handler, and the
 * activity and broadcast receiver that FullscreenAdBroadcastReceiver reads and clears when the
 * ad's activity finishes.
 */
package com.melnoto.sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import unnamed.AdControllerReadyListener
import unnamed.AdLoader
import unnamed.Backend
import unnamed.Callbacks
import unnamed.FullscreenAdController
import unnamed.Logger
import unnamed.StateHolder
import unnamed.ViewListener

class RTBFullscreenAd(context: Context) {

    /**
     * Optional listener for the ad's events
     */
    var delegate: RTBFullscreenDelegate? = null

    internal val tag = "Gravite"
    private var loader: AdLoader? = null
    internal val logger = Logger(22)
    private var adController: FullscreenAdController? = null
    private var isAdLoaded = false

    private val callbacks = Callbacks()
    /**
     * Bound to the main looper, so tasks posted here, such as click tasks from the broadcast
     * receiver, run on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * The receiver ignores every broadcast while this field is null, and it sets this field and
     * activity to null together.
     */
    internal var broadcastReceiver: FullscreenAdBroadcastReceiver? = null
    internal var activity: Activity? = null
    private var pendingAds: List<*>? = null

    private val stateHolder = StateHolder(1)
    private val viewListener = ViewListener(this, 5)

    init {
        Backend.getInstance(context.applicationContext)
        callbacks.onAdControllerReady = AdControllerReadyListener(this, 5)
    }
}
