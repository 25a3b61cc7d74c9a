/*
 * Drives the session controller through an authorization answer and a token answer. A second
 * controller of the same kind on the same context then reads the saved AuthState back, which
 * stands for an app restart. The tests cover a full sign-in, which errors are stored and which are
 * dropped, and the rule that an answer carries exactly one of response and error. Every controller
 * here is built with kind 1, so all of them read and write the same stored state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in state as the app keeps it: the session controller FBDEApp sets up (kind 1, the
 * "DFB_AUTH" preferences) takes the browser's answer and the token answer, saves them as
 * "stateJson", and a controller made after a restart reads the same sign-in back.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInStateTest {

    /**
     * Builds an AppAuth code response for a fixed configuration, echoing the request's generated
     * state so it pairs with its request; the scope is set only on the request.
     */
    private static AuthorizationResponse authorizationResponse() {
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse("https://login.example/auth"), Uri.parse("https://login.example/token"));
        AuthorizationRequest request = new AuthorizationRequest.Builder(
                config, "app", ResponseTypeValues.CODE, Uri.parse("applogin://login-callback"))
                .setScope("openid profile")
                .build();
        return new AuthorizationResponse.Builder(request)
                .setState(request.getState())
                .setAuthorizationCode("code-1")
                .build();
    }

    @Test
    public void signInIsSavedAndReadBackAfterARestart() {
        Context context = RuntimeEnvironment.getApplication();
        AppSessionController session = new AppSessionController(context, 1);
        AuthorizationResponse authorization = authorizationResponse();
        // The authorization answer is applied first, and the token request is then built from that
        // same response.
        session.handleAuthResponse(authorization, null);
        TokenResponse token = new TokenResponse.Builder(authorization.createTokenExchangeRequest())
                .setTokenType("Bearer")
                .setAccessToken("access-1")
                .setRefreshToken("refresh-1")
                .build();
        // The token response sets no expiry and no ID token; only the access and refresh tokens
        // are checked after the restart.
        session.handleTokenResponse(token, null);

        // A fresh controller can see only what was saved, so this checks storage rather than the
        // first controller's memory.
        AuthState restored = new AppSessionController(context, 1).getState();
        assertEquals("access-1", restored.getAccessToken());
        assertEquals("refresh-1", restored.getRefreshToken());
        // the response carried no scope, so the request's scope is kept
        assertEquals("openid profile", restored.getScope());
        assertNull(restored.getAuthorizationException());
        // AppAuth counts the state as authorized when no authorization error is stored and a token
        // is present.
        assertTrue(restored.isAuthorized());
    }

    @Test
    public void aRefusedSignInIsKeptAndOtherErrorsLeaveTheStateAlone() {
        Context context = RuntimeEnvironment.getApplication();
        AppSessionController session = new AppSessionController(context, 1);
        // A network error is a general error and is not stored, so the restored state has no
        // exception.
        session.handleAuthResponse(null, AuthorizationException.GeneralErrors.NETWORK_ERROR);
        assertNull(new AppSessionController(context, 1).getState().getAuthorizationException());

        // Access denied is an authorization-request error and survives the restart; codes are
        // compared because the restored exception is a new object.
        session.handleAuthResponse(null, AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED);
        AuthorizationException kept = new AppSessionController(context, 1).getState().getAuthorizationException();
        assertNotNull(kept);
        assertEquals(AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED.code, kept.code);

        // a new sign-in clears the refusal
        session.handleAuthResponse(authorizationResponse(), null);
        // A successful response replaces the stored refusal.
        assertNull(new AppSessionController(context, 1).getState().getAuthorizationException());
    }

    @Test
    public void anAnswerNeedsExactlyOneOfResponseAndError() {
        AppSessionController session = new AppSessionController(RuntimeEnvironment.getApplication(), 1);
        try {
            // Passing both as null must throw IllegalArgumentException; fail() catches the case
            // where it does not.
            session.handleAuthResponse(null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
