package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Stream over an HTTP response that also disconnects the connection when it is closed.
 */
public final class ConnectionInputStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public ConnectionInputStream(HttpURLConnection httpURLConnection) throws IOException {
        super(openStream(httpURLConnection));
        this.connection = httpURLConnection;
    }

    // Falls back to the error stream when the response body cannot be read
    private static InputStream openStream(HttpURLConnection httpURLConnection) throws IOException {
        try {
            return httpURLConnection.getInputStream();
        } catch (IOException e) {
            // getErrorStream returns null when there is no error body; an empty stream is used then.
            InputStream errorStream = httpURLConnection.getErrorStream();
            return errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0]);
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // Disconnects only after the stream has closed. If super.close throws, the disconnect is
        // skipped.
        this.connection.disconnect();
    }
}
