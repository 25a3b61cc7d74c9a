/*
 * Wraps a ResponseContent, forwarding length, content type and close to it while exposing its
 * buffered source through a TrackingSource that also holds this wrapper.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingSource2 extends ResponseContent {

    public final ResponseContent        source;
    public final BufferedSourceHolder       sourceView;

    public IOException  error;

    public ForwardingSource2(ResponseContent source) {
        this.source     = source;
        // Built once here, so every bufferedSource call returns the same view.
        this.sourceView = DatabaseHelper.wrap(new TrackingSource(this, source.bufferedSource()));
    }

    @Override public final long length() {
        return source.length();
    }

    @Override public final MediaType2 contentType() {
        return source.contentType();
    }

    @Override public final void close() {
        source.close();
    }

    @Override public final BufferedSource bufferedSource() {
        return sourceView;
    }
}
