package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Waits for its owner to be created, then restores the saved states kept under the handles key
 * into the owner's view model and stops listening.
 */
class SavedStateAttacher(@JvmField val owner: SavedStateRegistryOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            return
        }
        source.lifecycle.removeObserver(this)
        val restored = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
        if (restored != null && owner is androidx.lifecycle.ViewModelStoreOwner) {
            val handles = SavedStateHandles.getHandlesViewModel(owner).handles
            for (key in restored.keySet()) {
                restored.getBundle(key)?.let { handles[key] = it }
            }
        }
    }
}
