/*
 * Reports the outcome of a functionary photo upload to FunctionaryIdPhotoFragment. Both error
 * paths first hide the progress indicator. Error code 9001 then shows the upload-success dialog,
 * whose OK button reports back to the fragment through a FragmentDialogListener, and any other
 * code shows the upload-error dialog.
 */
package de.galveno.egmmobil.lib.ui.functionary

import android.content.Context
import android.os.Bundle
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver
import unnamed.DfbAlertDialogBuilder
import unnamed.FragmentDialogListener
import unnamed.FunctionaryIdPhotoFragment
import unnamed.StringRes

public class PhotoUploadCallback(private val fragment: FunctionaryIdPhotoFragment, context: Context) :
    DfbnetResultReceiver(context, null) {
    public override fun onSilentError(errorCode: Int, resultData: Bundle?) {
        fragment.setProgressVisible(false)
    }

    override fun onOtherError(errorCode: Int, resultData: Bundle?) {
        fragment.setProgressVisible(false)
        if (errorCode == 9001) {
            // requireContext throws if the fragment is no longer attached when the result arrives.
            val dialog = DfbAlertDialogBuilder(fragment.requireContext())
            dialog.setTitleRes(StringRes.imageUploadSuccessTitle)
            dialog.setMessageText(StringRes.imageUploadSuccessMessage)
            dialog.setPositiveButtonText(dialog.context.getString(android.R.string.ok),
                FragmentDialogListener(fragment, 2))
            dialog.show()
        } else {
            val dialog = DfbAlertDialogBuilder(fragment.requireContext())
            dialog.setTitleWithOk(StringRes.imageUploadErrorTitle)
            dialog.setMessageText(StringRes.imageUploadErrorMessage)
            dialog.show()
        }
    }
}
