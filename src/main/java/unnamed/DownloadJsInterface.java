/*
 * Gives page JavaScript a downloadFile method that records the requested download on the host
 * fragment. It then confirms the save at once, or first asks for write-storage permission.
 */
package unnamed;

import android.Manifest;
import android.webkit.JavascriptInterface;

public final class DownloadJsInterface {

    public final WebViewFragment2 host;


    public DownloadJsInterface(WebViewFragment2 host) {
        this.host = host;
    }


    @JavascriptInterface
    public void downloadFile(String url, String contentDisposition, String mimeType) {
        // Stored before the permission check, so the pending request is on the host whichever path
        // follows.
        host.saveInfo = new DownloadRequest(1, url, contentDisposition, mimeType);

        if (host.controller.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            host.confirmSave();
        } else {
            final var requiredPermissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
            ((WebViewFragment2) host.controller.value).requestPermissions(requiredPermissions, 1);
        }
    }

}
