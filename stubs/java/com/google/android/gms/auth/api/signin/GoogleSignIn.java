// Stand-in for Google Sign-In (play-services-auth, a sign-in provider, not rebuilt): there is no
// Google account service here, so a client can be made but nobody is ever signed in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
