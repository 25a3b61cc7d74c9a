package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The officials' web page screen's page loading (kind 1): progress shows while a page loads, and
 * the refresh item's progress ends with it.
 */
public final class DfbWebViewClient extends WebViewClient {
    public final WebViewFragment2 host;
    public final int kind;

    public DfbWebViewClient(WebViewFragment2 host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewFragment2.setProgressVisible(host, true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebViewFragment2.setProgressVisible(host, false);
        if (host.refreshItem != null) {
            host.refreshItem.setActionView(null);
        }
    }
}
