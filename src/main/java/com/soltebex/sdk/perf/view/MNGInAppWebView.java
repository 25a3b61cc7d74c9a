/*
 * Shows the URL passed in the intent extra inside a WebView. Plain http and https navigation stays
 * in the view, while app-store hosts, .apk links and other schemes go to other apps through
 * ACTION_VIEW. When that hand-off succeeds, mFinishRequest is set so that onStop closes this
 * activity once the other app covers it. When no app can take the link, a fallback URL embedded in
 * the link is tried. If there is none, the failing URL is kept so that a delayed check can close
 * the activity if no newer navigation happened.
 */
package com.soltebex.sdk.perf.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Activity that displays an in app web browser. Handles all internal redirections
 * for the current app.
 */
public class MNGInAppWebView extends Activity {
    public static final String FALLBACK_URL_KEY = "S.browser_fallback_url";
    public static final String URL_EXTRA = "extra_url";
    /**
     * Set after another app was launched for a link, and cleared by onStop when it acts on it.
     */
    public boolean mFinishRequest;
    /**
     * Last link that no app could open and that had no usable fallback; the delayed check compares
     * it with mLastUrl.
     */
    public String mExceptionUrl;
    /**
     * Most recent URL seen by shouldOverrideUrlLoading.
     */
    public String mLastUrl;

    @SuppressLint("SetJavaScriptEnabled")
    private void initializeInAppWebView(String urlString) {
        final WebView webView = new WebView(this);
        setContentView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false leaves the null case to the WebView's default handling.
                if (url == null) return false;

                final String host = Uri.parse(url).getHost();
                // Recorded before branching so the delayed check can tell whether a newer URL has
                // arrived since a failure.
                mLastUrl = url;
                // Handle redirections of google play url
                if ((url.startsWith("http:") || url.startsWith("https:")) && (!"play.google.com".equals(host) && !"market.android.com".equals(host) && !url.endsWith(".apk"))) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    // The activity is not finished here; onStop finishes it once the launched app
                    // hides it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    mFinishRequest = true;
                    return true;
                } catch (ActivityNotFoundException activityNotFoundException) {
                    // When a fallback URL was loaded, mExceptionUrl is left unchanged.
                    if (!loadFallBackUrl(url, view)) {
                        mExceptionUrl = url;
                    }
                }
                // Add delayed handler to close activity if exception occurred
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mExceptionUrl != null && mLastUrl != null && mLastUrl.equals(mExceptionUrl)) {
                            finish();
                        }
                    }
                }, 5000);
                return true;
            }
        });
        webView.setWebChromeClient(new MNGInAppChromeClient());
        webView.loadUrl(urlString);
    }

    /**
     * Takes the text after the fallback key up to ";end" and drops its first character, which is
     * the '='. For example, a second part of "=abc%20d;end" has ";end" at index 8, so substring(1,
     * 8) is "abc%20d", which decodes to "abc d". The split must give exactly two parts, so the key
     * has to occur once and cannot be at the very end. An endIndex of -1 (no ";end") or 0 returns
     * false, and true means a load was started.
     */
    private boolean loadFallBackUrl(String url, WebView view) {
        if (!url.isEmpty() && url.contains(FALLBACK_URL_KEY)) {
            String[] separateURL = url.split(FALLBACK_URL_KEY);
            if (separateURL != null && separateURL.length == 2) {
                if (separateURL[1] != null && !separateURL[1].isEmpty()) {
                    int endIndex = separateURL[1].indexOf(";end");
                    if (endIndex < 1) {
                        return false;
                    }
                    String fallbackUrl = separateURL[1].substring(1, endIndex);
                    try {
                        fallbackUrl = URLDecoder.decode(fallbackUrl, "UTF-8");
                        view.loadUrl(fallbackUrl);
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always supported, so this branch is only a formality; it loads
                        // the undecoded value.
                        view.loadUrl(fallbackUrl);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which initializeInAppWebView
        // calls.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        Bundle extras = getIntent().getExtras();

        // With no extras there is no URL to show.
        if (extras == null) {
            finish();
            return;
        }

        initializeInAppWebView(extras.getString(URL_EXTRA));


    }

    @Override
    public void onStop() {
        super.onStop();
        // The isFinishing check avoids finishing a second time, and resetting the flag makes one
        // hand-off lead to at most one finish.
        if ( !this.isFinishing() && mFinishRequest) {
            mFinishRequest = false;
            finish();
        }
    }
}
