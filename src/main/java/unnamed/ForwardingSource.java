/*
 * Wraps an okio Source and passes read, timeout and close straight to the delegate, so a subclass
 * overrides only the calls it needs to change. Both accessors return the same delegate.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A [Source] which forwards calls to another source.
 *
 * @param delegate [Source] delegate to which all calls are forwarded. */

public abstract class ForwardingSource implements Source {

    public ForwardingSource(Source delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // The result is the delegate's own count, which by okio's contract is -1 once the source
        // is exhausted.
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // For example, a subclass named Foo prints as "Foo(" followed by the delegate's string and
        // ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    private final Source delegate;

}
