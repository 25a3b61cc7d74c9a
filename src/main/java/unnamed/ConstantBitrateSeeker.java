/*
 * Maps a time to byte positions in a stream of fixed-size blocks that each hold the same number of
 * samples. The constructor derives the block count and the duration from the data span. g() finds
 * the block at or before the time and, when the time falls inside that block, adds the next one so
 * the caller has points on both sides. c() always reports that seeking is possible.
 */
package unnamed;

public final class ConstantBitrateSeeker implements na5 {
    public final vt6 header;
    public final int samplesPerBlock;
    public final long dataStart;
    public final long blockCount;
    public final long durationUs;

    public ConstantBitrateSeeker(vt6 header, int samplesPerBlock, long dataStart, long dataEnd) {
        this.header = header;
        this.samplesPerBlock = samplesPerBlock;
        this.dataStart = dataStart;
        // Integer division drops any trailing partial block.
        this.blockCount = (dataEnd - dataStart) / header.d;
        this.durationUs = ol6.v(blockCount * samplesPerBlock, 1000000L, header.c);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final ma5 g(long timeUs) {
        vt6 header = this.header;
        long scaledTime = header.c * timeUs;
        int samplesPerBlock = this.samplesPerBlock;
        // For example, with header.c 44100, 1152 samples per block and 1,000,000 µs, this is
        // 44,100,000,000 / 1,152,000,000 = 38.
        long blockIndex = scaledTime / (samplesPerBlock * 1000000L);
        long lastBlock = this.blockCount - 1L;
        long h = ol6.h(blockIndex, 0L, lastBlock);
        int blockSize = header.d;
        long dataStart = this.dataStart;
        long v = ol6.v(h * samplesPerBlock, 1000000L, header.c);
        pa5 firstPoint = new pa5(v, blockSize * h + dataStart);
        // The second point is added only when the block starts strictly before the time and is not
        // the last block.
        if (v < timeUs && h != lastBlock) {
            long nextBlock = h + 1L;
            long nextTimeUs = ol6.v(nextBlock * samplesPerBlock, 1000000L, header.c);
            pa5 secondPoint = new pa5(nextTimeUs, blockSize * nextBlock + dataStart);
            return new ma5(firstPoint, secondPoint);
        }
        return new ma5(firstPoint, firstPoint);
    }

    @Override
    public final long h() {
        return this.durationUs;
    }
}
