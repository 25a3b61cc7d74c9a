package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the access token for an auth page of the web view screen: the token goes into the
 * request headers as a bearer Authorization, and the page loads in the fragment's web view on the
 * main thread.
 */
public final class AuthLoadCallback implements Function1<String, Unit> {
    public final WebViewFragment2 fragment;
    public final HashMap<String, String> headers;

    public AuthLoadCallback(WebViewFragment2 fragment, HashMap<String, String> headers) {
        this.fragment = fragment;
        this.headers = headers;
    }

    @Override
    public Unit invoke(String accessToken) {
        this.headers.put("Authorization", "Bearer " + accessToken);
        new Handler(Looper.getMainLooper()).post(() -> this.fragment.webView.loadUrl(this.fragment.url, this.headers));
        return Unit.INSTANCE;
    }
}
