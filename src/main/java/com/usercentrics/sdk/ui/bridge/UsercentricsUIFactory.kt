/*
 * Builds the predefined UI view from a holder of view context and lifecycle references. It fails
 * fast if either reference is empty or if the context is not a FragmentActivity with a support
 * fragment manager. It then attaches the lifecycle to the shared UILauncher and creates a
 * presenter. Finally it links the presenter and the view to each other and shows the first model.
 */
package com.usercentrics.sdk.ui.bridge

import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.UCPredefinedUIView
import unnamed.BackButtonCallback
import unnamed.FactoryViewHolder
import unnamed.PredefinedUIPresenter
import unnamed.StyleResources
import unnamed.UILauncher
import unnamed.s1

class UsercentricsUIFactory {
    companion object

    fun buildView(factoryViewHolder: FactoryViewHolder): UCPredefinedUI {
        val viewContext = factoryViewHolder.viewContext?.get() ?: throw IllegalStateException()
        val context = viewContext.context
                ?: throw IllegalArgumentException("The provided view context *must* not be null and valid to inflate the view")

        // A context that is not a FragmentActivity casts to null, so it fails the same check as a
        // missing supportFragmentManager.
        if ((context as? FragmentActivity)?.supportFragmentManager == null) {
            throw IllegalArgumentException("The provided view context *must* have an instance of supportFragmentManager (e.g FragmentActivity, AppCompatActivity)")
        }

        val activityViewLifecycle = factoryViewHolder.activityViewLifecycle
        val lifecycle = activityViewLifecycle?.get() ?: throw IllegalStateException()
        UILauncher.getInstance().attach(lifecycle)

        val presenter = PredefinedUIPresenter(context as FragmentActivity, viewContext)

        // The view is inflated with the SDK base theme applied on top of the given context
        return UCPredefinedUIView(s1(context, StyleResources.BaseTheme)).apply {
            val navigationState = presenter.navigationState
            // Entries, history and listeners are cleared before the view is linked and the first
            // model is shown, so the new view starts with empty navigation state.
            navigationState.entries.clear()
            navigationState.history.clear()
            navigationState.listeners.clear()
            presenter.predefinedUIView = this
            backButtonHandler = BackButtonCallback(presenter)
            showModel(presenter.buildLayerModel())
        }
    }
}
