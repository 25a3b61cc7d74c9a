/*
 * Handles the response to a ticker report. Success stores true under the report id and leaves the
 * screen through back navigation, while failure only shows an error toast.
 */
package de.galveno.FussballDE.ui.liveticker

import de.galveno.FussballDE.service.util.ResponseHandler
import unnamed.LivetickerReportFragment
import unnamed.ObjectWrapper
import unnamed.StringIds
import unnamed.showToast

class ReportHandler(
        private val reportId: String,
        private val fragment: LivetickerReportFragment
) : ResponseHandler<Any>() {

    override fun success(response: Any?) {
        ObjectWrapper.instance.putBoolean2(reportId, true)
        fragment.activity?.onBackPressed()
    }

    override fun error() {
        fragment.activity.showToast(StringIds.ticker_report_error)
    }
}
