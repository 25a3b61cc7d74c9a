package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the terms' web pages (http, https) in the dialog's web view; any other link (mail, phone)
 * goes to the app that handles it.
 */
public final class TermsWebViewClient extends WebViewClient {
    public final TermsDialogFragment fragment;

    public TermsWebViewClient(TermsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app for this link: it stays unopened
        }
        return true;
    }
}
