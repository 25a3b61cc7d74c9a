/*
 * Hosts the layer views of the predefined UI, starting with one layer created in the constructor.
 * showModel binds a model into the current layer. transitionLayers adds a new layer, animates the
 * old one out and the new one in according to the direction, and then makes the new layer current.
 * When the exit animation ends, a listener passes the old layer to a callback for that direction.
 * reset delegates to the back-button handler.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.usercentrics.sdk.UCPredefinedUI
import java.util.LinkedList
import unnamed.AnimResources
import unnamed.BackTransitionEndCallback
import unnamed.EnterTransitionEndCallback
import unnamed.LayerModel
import unnamed.LayerTransition

class UCPredefinedUIView internal constructor(context: Context) : UCPredefinedUI(context, null, 0) {

    /**
     * Defaults to returning false; reset calls it and ignores the returned value.
     */
    internal var backButtonHandler: () -> Boolean = { false }

    internal val layers = LinkedList<UCLayer>()
    /**
     * Set in init and again by every transitionLayers call, so showModel always targets the most
     * recently added layer.
     */
    private lateinit var currentLayer: UCLayer

    init {
        // Add first layer.
        currentLayer = UCLayer(context).also { addView(it) }

        setBackgroundColor(Color.WHITE)
    }

    override fun reset() {
        backButtonHandler.invoke()
    }

    internal fun showModel(model: LayerModel) {
        currentLayer.bind(model)
    }

    /**
     * A null layer skips the exit animation. A direction other than ENTER or BACK adds newLayer
     * with no animation. In every case newLayer becomes current.
     */
    internal fun transitionLayers(layer: UCLayer?, newLayer: UCLayer, direction: LayerTransition) {
        // Animate exit from existing layer
        layer?.let {
            when (direction) {
                LayerTransition.ENTER -> {
                    // The old layer stays in the hierarchy here; its listener hands it to the
                    // callback only once this exit animation finishes.
                    val exitOut = AnimationUtils.loadAnimation(context, AnimResources.uc_layer_enter_out).also { anim ->
                        anim.setAnimationListener(
                            LayerAnimationListener(
                                it,
                                EnterTransitionEndCallback(this)
                            )
                        )
                    }
                    it.startAnimation(exitOut)
                }
                LayerTransition.BACK -> {
                    val exitOut = AnimationUtils.loadAnimation(context, AnimResources.uc_layer_exit_out).also { anim ->
                        anim.setAnimationListener(
                            LayerAnimationListener(
                                it,
                                BackTransitionEndCallback(this)
                            )
                        )
                    }
                    it.startAnimation(exitOut)
                }
                else -> Unit
            }
        }
        // Add new layer
        addView(newLayer)

        // Animate entry into new layer
        if (direction == LayerTransition.ENTER) {
            val enterIn = AnimationUtils.loadAnimation(context, AnimResources.uc_layer_enter_in)
            newLayer.startAnimation(enterIn)
        } else if (direction == LayerTransition.BACK) {
            val enterIn = AnimationUtils.loadAnimation(context, AnimResources.uc_layer_exit_in)
            newLayer.startAnimation(enterIn)
        }

        // Set right after the animations start, so a later showModel call binds into the new layer
        // even while it is still animating in.
        currentLayer = newLayer
    }

    private inner class LayerAnimationListener(val layer: UCLayer, val afterExitLayer: (UCLayer) -> Unit) :
        Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) = Unit

        override fun onAnimationStart(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) {
            // Posting moves the callback onto the view's message queue, so it runs after this end
            // event has finished dispatching.
            post {
                afterExitLayer(layer)
            }
        }
    }
}
