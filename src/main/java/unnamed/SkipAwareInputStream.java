/*
 * Wraps an InputStream so that skip keeps going until n bytes are passed or the end is reached,
 * instead of returning early when the wrapped stream skips nothing.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SkipAwareInputStream extends FilterInputStream {
    public SkipAwareInputStream(InputStream inputStream) {
        super(inputStream);
    }

    public final long skip(long n) throws IOException {
        long skipped = 0;
        // A zero or negative n skips nothing and returns 0.
        while (skipped < n) {
            long skip = this.in.skip(n - skipped);
            if (skip != 0) {
                skipped += skip;
            } else if (read() < 0) {
                return skipped;
            } else {
                skipped++;
            }
        }
        return skipped;
    }
}
