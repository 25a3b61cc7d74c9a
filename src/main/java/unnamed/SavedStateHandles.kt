package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The saved state of each key of an owner, kept in a view model so it survives configuration
 * changes.
 */
object SavedStateHandles {
    /**
     * The saved states of one owner, by key.
     */
    class HandlesViewModel : ViewModel() {
        @JvmField
        val handles = HashMap<String, Bundle>()
    }

    @JvmStatic
    fun getHandlesViewModel(owner: ViewModelStoreOwner): HandlesViewModel =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel::class.java)
}
