// Stand-in for the consent-management SDK (not rebuilt): its consent layers as a plain dialog.
// The first layer offers accept all / deny all / more (the second layer); the second layer offers
// accept all / deny all. The answer is stored through the SDK and handed to the callback; closing
// the dialog otherwise hands null (no interaction).
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context

class UsercentricsBanner(private val context: Context) {

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        show(FIRST_LAYER_TITLE, FIRST_LAYER_TEXT, true, callback)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        show(SECOND_LAYER_TITLE, SECOND_LAYER_TEXT, false, callback)
    }

    private fun show(title: String, text: String, withMore: Boolean, callback: (UsercentricsConsentUserResponse?) -> Unit) {
        var answered = false
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(ACCEPT_ALL) { _, _ ->
                answered = true
                callback(UsercentricsConsentUserResponse(UsercentricsUserInteraction.ACCEPT_ALL, Usercentrics.instance.acceptAll()))
            }
            .setNegativeButton(DENY_ALL) { _, _ ->
                answered = true
                callback(UsercentricsConsentUserResponse(UsercentricsUserInteraction.DENY_ALL, Usercentrics.instance.denyAll()))
            }
        if (withMore) {
            builder.setNeutralButton(MORE) { _, _ ->
                answered = true
                showSecondLayer(callback)
            }
        }
        builder.setOnDismissListener { if (!answered) callback(null) }
        builder.show()
    }

    private companion object {
        const val FIRST_LAYER_TITLE = "Datenschutz-Einstellungen"
        const val FIRST_LAYER_TEXT = "Wir nutzen Dienste für Werbung und Analyse. Bitte wähle, ob du zustimmst."
        const val SECOND_LAYER_TITLE = "Dienste und Cookies"
        const val SECOND_LAYER_TEXT = "Hier kannst du deine Einwilligung für alle Dienste erteilen oder widerrufen."
        const val ACCEPT_ALL = "Alle akzeptieren"
        const val DENY_ALL = "Ablehnen"
        const val MORE = "Einstellungen"
    }
}
