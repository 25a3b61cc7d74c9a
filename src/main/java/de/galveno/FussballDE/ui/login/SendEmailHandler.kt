/*
 * Handles the reply to a send-email request made from a ParentalConsentDialog. If the reply has no
 * error message, it clears the stored BOX_WAS_SHOWN_KEY flag and shows a confirmation alert whose
 * message depends on the address stored under USER_IS_REGISTER_KEY. When that alert is dismissed,
 * the dismissal goes to a DialogDismissListener built with the dialog. A server error message or a
 * failed request ends in a toast instead.
 */
package de.galveno.FussballDE.ui.login

import android.app.AlertDialog
import android.content.SharedPreferences
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppServiceResponse
import unnamed.DialogClickListener
import unnamed.DialogDismissListener
import unnamed.ObjectWrapper
import unnamed.ParentalConsentDialog
import unnamed.StringIds
import unnamed.showToast

class SendEmailHandler  (val email: String, val dialog: ParentalConsentDialog) : ResponseHandler<AppServiceResponse<Any>>() {

    override fun success(result: AppServiceResponse<Any>?) {

        // A null result passes this check and continues down the success path.
        if (result?.errorMessage != null) {
            MainActivity.instance.showToast(0, result.errorMessage)
            return
        }

        // The cast throws if the ObjectWrapper singleton holds anything other than
        // SharedPreferences.
        val preferences = ObjectWrapper.instance.value as SharedPreferences
        val editor = preferences.edit()
        editor.putBoolean("BOX_WAS_SHOWN_KEY", false)
        editor.apply()

        val success = AlertDialog.Builder(MainActivity.instance)
        success.setTitle(StringIds.email_success_title)

        // Only a stored value equal to the email this handler was built with selects the register
        // message; any other value selects the existing-account message.
        val userIsRegister = preferences.getString("USER_IS_REGISTER_KEY", "")
        if ((userIsRegister ?: "") == email) {
            success.setMessage(StringIds.email_success_register)
        } else {
            success.setMessage(StringIds.email_success_existing)
        }

        success.setPositiveButton(StringIds.email_success_okay, DialogClickListener(5))
        val successAlert = success.create()
        successAlert.setOnDismissListener(DialogDismissListener(dialog, 1))
        successAlert.show()

    }

    override fun error() {
        // Uses the dialog's activity as the toast host instead of MainActivity.instance.
        dialog.activity.showToast(0, "Die E-Mail konnte nicht gesendet werden. Versuche es sp\u00e4ter erneut.")
    }


}
