/*
 * Decompresses bytes from a buffered source through a java.util.zip.Inflater and writes the output
 * into a segmented Buffer. Before inflating, each read gives the inflater the source's head
 * segment as input if it needs more. It then inflates into the sink's writable tail segment and
 * skips from the source exactly the input the inflater consumed, which is tracked in pendingBytes.
 * A read returns as soon as it produces output, returns -1 when the stream finishes or needs a
 * dictionary, and throws if the source runs dry first. close ends the inflater and closes the
 * source only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public boolean closed;
    public final Inflater inflater;
    /**
     * Bytes of the source head segment that were last given to the inflater and have not yet been
     * skipped from the source.
     */
    public int pendingBytes;
    public final RealBufferedSource source;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // A negative byteCount skips the loop and goes straight to the
            // IllegalArgumentException after it.
            while (byteCount >= 0L) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                RealBufferedSource source = this.source;
                Inflater inflater = this.inflater;
                long bytesInflated;
                if (byteCount != 0L) {
                    try {
                        Segment tail = sink.writableSegment(1);
                        // Caps the request at the free room in the 8192-byte tail segment; for
                        // example, limit 8000 and byteCount 1000 give 192.
                        int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                        // Must run before inflate so that the inflater has input once its previous
                        // chunk is used up.
                        refillInput();
                        int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                        int pending = this.pendingBytes;
                        if (pending != 0) {
                            // Skip the input bytes the inflater has consumed.
                            int consumed = pending - inflater.getRemaining();
                            // Example: with 100 pending bytes and 30 remaining, 70 were consumed
                            // and 30 stay pending; skipping the same 70 from the source keeps the
                            // source in step with the inflater.
                            this.pendingBytes -= consumed;
                            source.skip(consumed);
                        }
                        if (inflated > 0) {
                            tail.limit += inflated;
                            long size = sink.size;
                            bytesInflated = inflated;
                            sink.size = size + bytesInflated;
                        } else {
                            // A tail segment that is still empty after this read goes back to the
                            // pool, so the sink keeps no empty segment.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            bytesInflated = 0L;
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    bytesInflated = 0L;
                }
                if (bytesInflated > 0L) {
                    return bytesInflated;
                }
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                // Nothing was inflated, the stream is not finished and no input is left, so the
                // compressed data ended early.
                if (source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            String message = StringConcat.join(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException and EOFException unchanged, even
            // though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void refillInput() {
        // Refills only after the inflater has used all earlier input; otherwise it keeps consuming
        // the input it already has.
        if (this.inflater.needsInput()) {
            // With the source exhausted, no input is set, and the exhausted check in read then
            // throws the EOFException.
            if (this.source.exhausted()) {
                return;
            }
            Segment head = this.source.bufferField.head;
            Intrinsics.checkNotNull(head);
            int n = head.limit - head.pos;
            this.pendingBytes = n;
            this.inflater.setInput(head.data, head.pos, n);
        }
    }

    @Override
    public final void close() throws IOException {
        // Later close calls do nothing; the inflater is ended before the source is closed.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
