/*
 * Byte source that also exposes its buffer, a peek view and a timeout.
 */
package unnamed;

public interface PeekableSource extends ByteSource {
    PeekableSource peek();
    SegmentBuffer buffer();
    TimeoutPolicy timeout();
}
