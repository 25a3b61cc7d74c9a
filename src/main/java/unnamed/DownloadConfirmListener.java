/*
 * A dialog click listener that turns a chosen file into a DownloadManager request when tapped.
 * Everything the request needs is captured in the constructor, and the host fragment's context
 * supplies the system download service. onClick ignores which button was pressed, so any button
 * this listener is attached to starts the download.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

/**
 * The confirmed download of a web page: the system's download manager fetches it (with the
 * page's cookies and user agent) into the downloads folder under its file name.
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final WebViewFragment2 host;
    public final String url;
    public final String mimeType;
    public final String userAgent;
    public final String fileName;

    public DownloadConfirmListener(WebViewFragment2 host, String url, String mimeType, String userAgent, String fileName) {
        this.host = host;
        this.url = url;
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        // Sends the WebView's stored cookies for this url with the request, so the server sees the
        // same cookies the page did.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // fileName serves both as the notification title and as the saved file's name in the
        // public downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) host.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The notification stays visible while the download runs and after it completes.
        manager.enqueue(request);
    }
}
