package unnamed

import android.app.DialogFragment
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import de.galveno.FussballDE.R
import de.galveno.FussballDE.ui.login.SendEmailHandler
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo

/**
 * Asks a minor for the e-mail address of the parents, whose consent the player profile needs, and
 * sends it; SendEmailHandler shows the answer and then closes this dialog. "Later" closes it and
 * keeps it from coming back on the next start (BOX_WAS_SHOWN_KEY); a forced dialog has no "later".
 */
class ParentalConsentDialog : DialogFragment() {
    var nickname: String? = null
    var playerProfile: AppPlayerProfileInfo? = null
    var forced = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.dialog_parental_consent, container, false)
        (view.findViewById<TextView>(IdRes.parental_consent_title)).text = getString(R.string.parental_consent_title, nickname)
        val email = view.findViewById<EditText>(IdRes.parental_consent_email)
        val dismiss = view.findViewById<View>(IdRes.parental_consent_dismiss)
        isCancelable = !forced
        if (forced) {
            dismiss.visibility = View.GONE
        }
        dismiss.setOnClickListener {
            val editor = (ObjectWrapper.instance.value as SharedPreferences).edit()
            editor.putBoolean("BOX_WAS_SHOWN_KEY", true)
            editor.apply()
            dismiss()
        }
        view.findViewById<View>(IdRes.parental_consent_confirm).setOnClickListener {
            val address = email.text.toString().trim()
            if (address.isEmpty()) {
                return@setOnClickListener
            }
            val requester = NetworkRequester.getInstance(activity)
            val url = NetworkRequester.environment.privateActionUrl + "/requestParentalConsent"
            requester.sendRequest(activity, url, SendEmailHandler(address, this), true, true, 2,
                hashMapOf("email" to address), 1, 1, false)
        }
        return view
    }
}
