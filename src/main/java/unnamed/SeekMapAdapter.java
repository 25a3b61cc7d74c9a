/*
 * A seek map over a source with a known sample count and sample rate. It always reports itself
 * seekable and derives the duration in microseconds from samples and rate. It maps a time to a
 * byte offset by linear interpolation across the data range, returning one point as both seek
 * candidates.
 */
package unnamed;

public final class SeekMapAdapter implements SeekMapping {
    public final SeekSource source;

    public SeekMapAdapter(SeekSource source) {
        this.source = source;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        SeekSource seekSource = source;
        StreamInfo streamInfo = seekSource.streamInfo;
        // Multiplying before dividing keeps precision. For example, 441000 samples at 44100 Hz
        // give 10,000,000 microseconds. A sample rate of 0 throws ArithmeticException.
        return seekSource.totalSamples * 1000000L / streamInfo.sampleRate;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekSource seekSource = source;
        // For example, 2,000,000 microseconds at 44100 Hz gives a target of 88200 samples.
        long targetGranule = seekSource.streamInfo.sampleRate * timeUs / 1000000L;
        long dataStart = seekSource.dataStart;
        long dataEnd = seekSource.dataEnd;
        // Linear estimate of the byte position, moved back a little and kept inside the data range
        long position = NumberUtils.constrainValue(
                (dataEnd - dataStart) * targetGranule / seekSource.totalSamples + dataStart - 30000L,
                dataStart, dataEnd - 1L);
        // For example, with data from 1000 to 101000 and a target halfway through the samples, the
        // position is 1000 + 50000 - 30000 = 21000; results are clamped to [dataStart, dataEnd -
        // 1].
        SeekPoint point = new SeekPoint(timeUs, position);
        return new SeekPoints(point, point);
    }
}
