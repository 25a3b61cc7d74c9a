/*
 * Computes a streaming hash over 16-byte little-endian blocks, mixing each block's two 64-bit
 * halves into two accumulators. update stages input in a small buffer and drains whole blocks
 * through processBuffer; input larger than the free space first tops the buffer up to one block,
 * then is hashed directly. Between calls at most 15 unprocessed bytes stay staged, and totalLength
 * does not count them.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IncrementalHash {
    public long accumulator1;
    public long accumulator2;
    public final int blockSize;
    public final ByteBuffer buffer;
    public int totalLength;
    public final int stripeSize;

    public IncrementalHash() {
        // A capacity of 23 lets the fits branch add up to 8 bytes to a 15-byte tail before
        // draining.
        ByteBuffer order = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = order;
        this.stripeSize = 16;
        this.blockSize = 16;
        this.accumulator1 = 0;
        this.accumulator2 = 0;
        this.totalLength = 0;
    }

    /**
     * Flips to read mode, consumes every whole block, then compacts so the tail moves to the front
     * and the buffer is writable again.
     */
    public final void processBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        while (byteBuffer.remaining() >= this.blockSize) {
            processBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    /**
     * Reads two longs in the buffer's byte order, which both callers set to little-endian.
     * accumulator2 is mixed using the already updated accumulator1, so the order of the four
     * assignments matters.
     */
    public final void processBlock(ByteBuffer buffer) {
        long k1 = buffer.getLong();
        long k2 = buffer.getLong();
        this.accumulator1 = Long.rotateLeft((Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L) ^ this.accumulator1, 27);
        this.accumulator1 = (this.accumulator1 + this.accumulator2) * 5 + 1390208809;
        this.accumulator2 = Long.rotateLeft((Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L) ^ this.accumulator2, 31);
        this.accumulator2 = (this.accumulator2 + this.accumulator1) * 5 + 944331445;
        // Counts only bytes consumed as full blocks.
        this.totalLength += 16;
    }

    public final IncrementalHash update(byte[] bytes) {
        int len = bytes.length;
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        ByteBuffer input = ByteBuffer.wrap(bytes, 0, len);
        input.order(byteOrder);
        // Example: with 0 staged and 20 new bytes, all 20 fit; 3 bytes of space remain, which is
        // below 8, so one block is hashed and 4 bytes stay staged.
        if (input.remaining() <= this.buffer.remaining()) {
            this.buffer.put(input);
            if (this.buffer.remaining() < 8) {
                processBuffer();
            }
        } else {
            // Example: with 10 staged and 20 new bytes, 6 complete a block, it is hashed, and the
            // last 14 are staged; at most 15 are ever staged, so fill is never negative.
            int fill = this.stripeSize - this.buffer.position();
            for (int i = 0; i < fill; i++) {
                this.buffer.put(input.get());
            }
            processBuffer();
            while (input.remaining() >= this.blockSize) {
                processBlock(input);
            }
            this.buffer.put(input);
        }
        return this;
    }
}
