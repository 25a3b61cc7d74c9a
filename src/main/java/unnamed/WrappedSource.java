package unnamed;

import okio.Source;

/**
 * Adds no behaviour of its own and only hands the Source to ForwardingSource.
 */
public final class WrappedSource extends ForwardingSource {
    public WrappedSource(Source source) {
        super(source);
    }
}
