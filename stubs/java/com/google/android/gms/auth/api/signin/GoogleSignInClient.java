// Stand-in for Google Sign-In (play-services-auth, a sign-in provider, not rebuilt): a client for
// the options it was made with.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }
}
