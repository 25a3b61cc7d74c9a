/*
 * Ends the OpenID Connect session. onCreate builds an AppAuth end-session request from the stored
 * authorization state and opens it in a custom tab through the result launcher, whose result goes
 * to LogoutResultCallback. A missing configuration or a failed launch finishes the activity with
 * RESULT_CANCELED. The AuthorizationService created here is kept in a field so onDestroy can
 * dispose it.
 */
package de.galveno.lib.oauth.activities

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.net.URLDecoder
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import unnamed.AppSessionController
import unnamed.LayoutIds
import unnamed.LogoutResultCallback
import unnamed.ResultContract

class KeyCloakLogoutActivity : AppCompatActivity() {
    val resultLauncher = registerForActivityResult(
        ResultContract(3),
        LogoutResultCallback(this, 29)
    )

    /**
     * Set in onCreate and cleared in onDestroy after it is disposed.
     */
    private var authService: AuthorizationService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate view
        setContentView(LayoutIds.keycloak_base_activity)

        // build the end session request
        val flag = AuthorizationService(this)
        authService = flag
        val scheme = AppSessionController.pendingInstance
        // Both AppSessionController values must be set before this activity starts; otherwise
        // onCreate throws IllegalStateException.
        if (scheme == null) {
            throw IllegalStateException("DFBAuthApi not initialized")
        }
        var redirect = "" + scheme.primary + "://" + scheme.extra
        try {
            redirect = URLDecoder.decode(redirect, "utf-8")
        } catch (ignored: java.lang.Exception) {
        }
        val session = AppSessionController.cachedInstance
        if (session == null) {
            throw IllegalStateException("DFBAuthApi was not initialized")
        }

        val authState2 = session.getState()

        // Prefers the configuration of the request behind the last authorization response and
        // falls back to the state's own configuration.
        val model = authState2.lastAuthorizationResponse as AuthorizationResponse?
        val config = if (model != null) model.request.configuration else authState2.authorizationServiceConfiguration as AuthorizationServiceConfiguration?
        val idToken = authState2.getIdToken()
        val endSessionRequest = if (config != null) {
            val additionalParameters = HashMap<String, String>()
            // The builder draws a random state. A null id token is passed through as null; a
            // non-null one must not be empty.
            EndSessionRequest.Builder(config)
                .setIdTokenHint(idToken)
                .setPostLogoutRedirectUri(Uri.parse(redirect))
                .setAdditionalParameters(additionalParameters)
                .build()
        } else {
            // Without any configuration no request is built, and the activity cancels below.
            null
        }

        // launch authorization start activity with auth intent
        if (endSessionRequest != null) {
            try {
                // launch
                val authIntent = flag.getEndSessionRequestIntent(
                    endSessionRequest,
                    flag.createCustomTabsIntentBuilder().build()
                )

                // The browser result returns through resultLauncher to LogoutResultCallback rather
                // than through this method.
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

    override fun onDestroy() {
        // dispose releases the custom tab service connection held by AuthorizationService.
        authService?.dispose()
        authService = null
        super.onDestroy()
    }
}
