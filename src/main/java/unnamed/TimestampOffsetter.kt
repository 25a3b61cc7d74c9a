package unnamed

/**
 * Turns a stream's 90 kHz timestamp into a playback time.
 */
interface TimestampOffsetter {
    fun adjust(timestamp: Long): Long
}
