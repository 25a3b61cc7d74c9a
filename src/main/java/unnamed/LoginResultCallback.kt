package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.auth0.android.jwt.JWT
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

/**
 * The sign-in page's answer: it goes into the stored auth state, a granted code is exchanged for
 * tokens, the id token goes to the app's login handling (MiscUtils.handleFederatedLogin), and the
 * activity ends with RESULT_OK once tokens are held, else RESULT_CANCELED.
 */
class LoginResultCallback(private val activity: Activity) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        val data = (result as ActivityResult).data
        val session = AppSessionController.cachedInstance
            ?: throw IllegalStateException("DFBAuthApi was not initialized")
        if (data == null) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        val response = AuthorizationResponse.fromIntent(data)
        val ex = AuthorizationException.fromIntent(data)
        if (response == null && ex == null) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        session.handleAuthResponse(response, ex)
        if (response == null) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        // With the setting fbde.server the stand-in sign-in provider answers on plain http, which
        // the library refuses by default (for its token calls and its id token's issuer).
        val service = if (System.getProperty("fbde.server") != null) {
            AuthorizationService(activity, AppAuthConfiguration.Builder()
                .setConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
                .setSkipIssuerHttpsCheck(true)
                .build())
        } else {
            AuthorizationService(activity)
        }
        service.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, tokenEx ->
            session.handleTokenResponse(tokenResponse, tokenEx)
            service.dispose()
            // The app's own login handling (provider, user id, drawer, welcome) takes the id token.
            val idToken = tokenResponse?.idToken
            if (idToken != null) {
                MiscUtils.handleFederatedLogin(JWT(idToken))
            }
            activity.setResult(if (tokenResponse != null) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
