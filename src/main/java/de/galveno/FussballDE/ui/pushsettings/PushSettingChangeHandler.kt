/*
 * Undoes a push setting toggle that the server did not accept. On a transport error, or on a
 * success whose result has isError set, it flips pushSetting.isSelected back and redraws the
 * adapter row whose SettingEntry item has the same id as pushSetting.
 */
package de.galveno.FussballDE.ui.pushsettings

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppPushResult
import de.galveno.portal.service.vo.app.AppPushSetting

import unnamed.PushSettingsAdapter

/**
 * Reverts the push setting's selection and refreshes its row when the change was not accepted.
 */
class PushSettingChangeHandler(val pushSetting: AppPushSetting, val adapter: PushSettingsAdapter) : ResponseHandler<AppPushResult>() {
    override fun error() {
        pushSetting.isSelected = !pushSetting.isSelected
        val pushItem = adapter.items.find { ((it as? PushSettingsAdapter.SettingEntry)?.item as AppPushSetting?)?.id == pushSetting.id }

        pushItem?.let {
            val changedItemPosition = adapter.items.indexOf(pushItem)
            adapter.notifyItemChanged(changedItemPosition)
        }
    }

    override fun success(result: AppPushResult?) {
        // A null result or one with isError false is taken as accepted, so the toggle stays as it
        // is.
        if (result?.isError != true) return

        pushSetting.isSelected = !pushSetting.isSelected
        val pushItem = adapter.items.find { ((it as? PushSettingsAdapter.SettingEntry)?.item as AppPushSetting?)?.id == pushSetting.id }

        pushItem?.let {
            val changedItemPosition = adapter.items.indexOf(pushItem)
            adapter.notifyItemChanged(changedItemPosition)
        }

    }

}
