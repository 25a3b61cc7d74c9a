package unnamed;

import android.Manifest;
import android.webkit.DownloadListener;

/**
 * A download the web page starts: it is kept, and confirmed once writing to the storage is
 * allowed (otherwise the permission is asked with request code 1 first).
 */
public final class WebDownloadListener implements DownloadListener {
    public final WebViewFragment2 host;

    public WebDownloadListener(WebViewFragment2 host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        host.info = new DownloadRequest(0, url, contentDisposition, mimeType);
        host.info.userAgent = userAgent;
        if (host.controller.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            host.confirmDownload();
        } else {
            host.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
