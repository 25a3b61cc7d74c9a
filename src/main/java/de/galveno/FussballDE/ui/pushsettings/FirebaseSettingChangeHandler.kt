package de.galveno.FussballDE.ui.pushsettings

import de.galveno.FussballDE.service.util.ResponseHandler

import unnamed.PushSettingsAdapter

/**
 * Refreshes the top news row when saving the Firebase setting failed.
 */
class FirebaseSettingChangeHandler(val adapter: PushSettingsAdapter,
                                   val firebaseSettings: PushSettingsAdapter.TextSetting) : ResponseHandler<Void>() {

    /**
     * A successful save needs no change to the rows.
     */
    override fun success(objects: Void?) {

    }

    override fun error() {
        adapter.items.apply {
            // Only the first row whose item is a TextSetting is redrawn; no selection is
            // flipped here.
            val pushItem = find { ((it as? PushSettingsAdapter.SettingEntry)?.item as? PushSettingsAdapter.TextSetting) != null }

            pushItem?.let {
                val changedItemPosition = indexOf(pushItem)
                adapter.notifyItemChanged(changedItemPosition)
            }

        }
    }
}
