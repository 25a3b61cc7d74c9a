package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The HTTP stack used when the environment's proxy is on: every connection is opened through
 * NetworkRequester.openConnection.
 */
public class ProxyHttpStack extends HttpStack {
    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return NetworkRequester.openConnection(url);
    }
}
