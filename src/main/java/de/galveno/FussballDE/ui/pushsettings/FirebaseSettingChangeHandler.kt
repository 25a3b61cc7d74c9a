package de.galveno.FussballDE.ui.pushsettings

import de.galveno.FussballDE.service.util.ResponseHandler

import unnamed.FirebaseSettings
import unnamed.PushSettingItem
import unnamed.PushSettingsAdapter

/**
 * Refreshes the top news row when saving the Firebase setting failed.
 */
class FirebaseSettingChangeHandler(val adapter: PushSettingsAdapter,
                                   val firebaseSettings: FirebaseSettings) : ResponseHandler<Void>() {

    /**
     * A successful save needs no change to the rows.
     */
    override fun success(objects: Void?) {

    }

    override fun error() {
        adapter.items.apply {
            // Only the first row whose data is FirebaseSettings is redrawn; no selection is
            // flipped here.
            val pushItem = find { ((it as? PushSettingItem)?.data as FirebaseSettings?) != null }

            pushItem?.let {
                val changedItemPosition = indexOf(pushItem)
                adapter.notifyItemChanged(changedItemPosition)
            }

        }
    }
}
