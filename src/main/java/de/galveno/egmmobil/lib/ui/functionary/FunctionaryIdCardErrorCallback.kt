/*
 * Handles errors while loading a functionary ID card for FunctionaryIdCardFragment. Silent errors
 * and error code 9001 both reload the card. Any other code shows an error dialog with a single OK
 * button.
 */
package de.galveno.egmmobil.lib.ui.functionary

import android.app.Activity
import android.os.Bundle
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver
import unnamed.DfbAlertDialogBuilder
import unnamed.DialogClickListener
import unnamed.FunctionaryIdCardFragment
import unnamed.StringRes

public class FunctionaryIdCardErrorCallback(
    private val fragment: FunctionaryIdCardFragment,
    activity: Activity
) :
    DfbnetResultReceiver(activity, fragment) {
    override fun onOtherError(errorCode: Int, resultData: Bundle?) {
        if (errorCode == 9001) {
            fragment.loadIdCard()
        } else {
            val context = fragment.activity
            val dialog = DfbAlertDialogBuilder(context)
            dialog.setNeutralButtonText(
                dialog.context.getString(android.R.string.ok),
                DialogClickListener(2)
            )
            // Every code other than 9001 shows the same no-ID message, whatever the actual error
            // was.
            dialog.showError(StringRes.functionaryIdCardErrorFunctionaryDontHaveAnyIDs)
        }
    }

    override fun onSilentError(errorCode: Int, resultData: Bundle?) {
        fragment.loadIdCard()
    }
}
