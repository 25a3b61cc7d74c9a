package unnamed;

/**
 * A file a web page hands over: kind 0 a download the WebView starts (url, content disposition,
 * MIME type and the browser's user agent), kind 1 data the page's script saves (the data, its
 * file name and MIME type).
 */
public final class DownloadRequest {
    public final int kind;
    public String url;
    public String contentDisposition;
    public String data;
    public String fileName;
    public final String mimeType;
    public String userAgent;

    public DownloadRequest(int kind, String first, String second, String mimeType) {
        this.kind = kind;
        if (kind == 1) {
            this.data = first;
            this.fileName = second;
        } else {
            this.url = first;
            this.contentDisposition = second;
        }
        this.mimeType = mimeType;
    }
}
