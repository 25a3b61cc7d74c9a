/*
 * A fixed-size chunk of bytes used as a node in a circular doubly linked list, where [pos, limit)
 * marks the unread bytes. Segments made by the no-argument constructor own a fresh 8192-byte
 * array. sharedCopy makes a non-owner segment over the same array and flags the original as
 * shared. push inserts a segment after this one, pop unlinks this one, and writeTo moves bytes
 * into an owner sink, compacting it when needed.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public final boolean owner;
    public Segment prev;
    public boolean shared;
    public Segment next = null;
    public int pos;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Returns the successor, or null when this segment was alone in the ring (next == this); both
     * prev and next must already be set.
     */
    public final Segment pop() {
        Segment result = this.next;
        if (result == this) {
            result = null;
        }
        Segment previous = this.prev;
        Checks.checkNotNull(previous);
        previous.next = this.next;
        Segment following = this.next;
        Checks.checkNotNull(following);
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void push(Segment segment) {
        Checks.checkParameterNotNull(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        Checks.checkNotNull(following);
        following.prev = segment;
        this.next = segment;
    }

    /**
     * Marking this segment shared stops writeTo from compacting it later, because the new copy
     * reads the same array.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    /**
     * For example, with sink pos 100, limit 8000 and byteCount 200: 8200 exceeds 8192, so 7900
     * unread bytes move to the front, limit becomes 7900 and pos 0, and the write then ends at
     * limit 8100.
     */
    public final void writeTo(Segment sink, int byteCount) {
        Checks.checkParameterNotNull(sink, "sink");
        byte[] sinkData = sink.data;
        int sinkLimit = sink.limit;
        if (sink.owner) {
            // Compaction is needed only when the bytes would run past the end; it is refused when
            // the sink is shared or when even a compacted sink could not hold them.
            if (sinkLimit + byteCount > 8192) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }
                int sinkPos = sink.pos;
                if ((sinkLimit + byteCount) - sinkPos > 8192) {
                    throw new IllegalArgumentException();
                }
                // move the sink's unread bytes to the front of its buffer
                kotlin.collections.ArraysKt.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            int writeOffset = sink.limit;
            int readPos = this.pos;
            kotlin.collections.ArraysKt.copyInto(this.data, sinkData, writeOffset, readPos, readPos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        // Thrown when the sink does not own its array, which is the case for segments built by
        // sharedCopy.
        throw new IllegalStateException("only owner can write");
    }

    /**
     * Wraps an existing array as a non-owner view, so writeTo never writes into it.
     */
    public Segment(byte[] data, int pos, int limit, boolean shared) {
        Checks.checkParameterNotNull(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
