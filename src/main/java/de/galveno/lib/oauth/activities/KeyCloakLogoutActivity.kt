package de.galveno.lib.oauth.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.net.URLDecoder
import net.openid.appauth.AuthorizationManagementActivity
import unnamed.AppSessionController
import unnamed.AuthResponse
import unnamed.AuthServiceConfig
import unnamed.Checks
import unnamed.ConsentFlag
import unnamed.LayoutIds
import unnamed.ListUtils
import unnamed.LogoutRequest
import unnamed.LogoutResultCallback
import unnamed.MapUtils
import unnamed.ResultContract

/**
 * Ends the session in a browser tab. If no request can be built or launched, it finishes with
 * RESULT_CANCELED instead.
 */
class KeyCloakLogoutActivity : AppCompatActivity() {
    val resultLauncher = registerForActivityResult(
        ResultContract(3),
        LogoutResultCallback(this, 29)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate view
        setContentView(LayoutIds.keycloak_base_activity)

        // build the end session request
        val flag = ConsentFlag(this)
        val scheme = AppSessionController.pendingInstance
        if (scheme == null) {
            // Both controller instances must be set before this activity starts, or onCreate
            // throws.
            throw IllegalStateException("DFBAuthApi not initialized")
        }
        var redirect = "" + scheme.primary + "://" + scheme.extra
        try {
            // If decoding fails, the undecoded redirect is kept.
            redirect = URLDecoder.decode(redirect, "utf-8")
        } catch (ignored: java.lang.Exception) {
        }
        val session = AppSessionController.cachedInstance
        if (session == null) {
            throw IllegalStateException("DFBAuthApi was not initialized")
        }

        val authState2 = session.getAuthState()

        // Uses the configuration of the last response's request when there is one. Otherwise it
        // uses the auth state's own config, and with neither, no request is built.
        val model = authState2.lastResponse as AuthResponse?
        val config = if (model != null) model.request.configuration else authState2.config as AuthServiceConfig?
        val idToken = authState2.getIdToken()
        val endSessionRequest = if (config != null) {
            val additionalParameters = HashMap<String, String>()
            val state = ListUtils.generateState()
            // A null state or id token is passed through as null. A non-null one must not be
            // empty.
            if (state != null) {
                Checks.requireNotEmpty(state, "state must not be empty")
            }
            if (idToken != null) {
                Checks.requireNotEmpty(idToken, "idTokenHint must not be empty")
            }
            LogoutRequest(
                config,
                idToken,
                Uri.parse(redirect),
                state,
                null,
                MapUtils.copyParams(additionalParameters)
            )
        } else {
            null
        }

        // launch authorization start activity with auth intent
        if (endSessionRequest != null) {
            // An ActivityNotFoundException or IllegalStateException while building or launching
            // the intent ends the activity as a cancellation.
            try {
                val endSessionActivityIntent = flag.prepareIntent(
                    endSessionRequest,
                    flag.createTabsIntentBuilder().build()
                )

                // launch
                val authIntent = AuthorizationManagementActivity.j(
                    flag.context as Context,
                    endSessionRequest,
                    endSessionActivityIntent
                )

                resultLauncher.launch(authIntent)
            } catch (e: ActivityNotFoundException) {
                // canceled
                setResult(RESULT_CANCELED)
                finish()
            } catch (e: IllegalStateException) {
                setResult(RESULT_CANCELED)
                finish()
            }
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
