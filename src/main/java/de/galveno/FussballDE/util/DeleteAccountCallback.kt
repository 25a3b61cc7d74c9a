/*
 * Handles the server reply to an account deletion. On success it logs the user out locally, but
 * only while a session is still authenticated, and then shows a confirmation toast. Errors are
 * ignored.
 */
package de.galveno.FussballDE.util

import android.content.Context
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppServiceResponse
import unnamed.DataStoreSerializer
import unnamed.NetworkRequester
import unnamed.StringIds
import unnamed.ToastUtils

class DeleteAccountCallback(val context: Context) : ResponseHandler<AppServiceResponse<*>>() {

    override fun success(response_: AppServiceResponse<*>) {
        // The requester instance is obtained with the application before isAuthenticated is
        // queried.
        NetworkRequester.getInstance(MainActivity.instance.application)
        if (NetworkRequester.isAuthenticated()) {
            DataStoreSerializer.logoutUser(null, false)
        }

        ToastUtils.showToast(
            StringIds.account_delete_success_toast,
            context
        )
    }

    override fun error() {
    }
}
