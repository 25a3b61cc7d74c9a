package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Gets a view model of a store by class and key, made by the factory when the store has none.
 */
class DialogCallback(
    @JvmField val store: ViewModelStore,
    @JvmField val factory: ViewModelProvider.Factory,
    @JvmField val extras: Map<String, Any?>
) {
    fun <T : ViewModel> get(modelClass: KClass<T>, key: String): T = ViewModelProvider(store, factory).get(key, modelClass.java)
}
