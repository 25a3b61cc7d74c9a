package unnamed

/**
 * Reads the system clock reference (SCR) of an MPEG program stream pack header.
 */
object PsTimestampReader {
    /**
     * The SCR of the pack header at the reader's position (after its start code), or
     * -9223372036854775807 when fewer than 9 bytes are left or the marker bits are wrong. The
     * position is left unchanged.
     */
    @JvmStatic
    fun readScrValue(buffer: ByteReader): Long {
        val start = buffer.position
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L
        }
        val b = ByteArray(9)
        buffer.readBytes(b, 0, 9)
        buffer.setPosition(start)
        val markersSet = (b[0].toInt() and 0xC4) == 0x44 && (b[2].toInt() and 0x04) == 0x04 &&
            (b[4].toInt() and 0x04) == 0x04 && (b[5].toInt() and 0x01) == 0x01 && (b[8].toInt() and 0x03) == 0x03
        if (!markersSet) {
            return -9223372036854775807L
        }
        return ((b[0].toLong() and 0x38) shr 3 shl 30) or ((b[0].toLong() and 0x03) shl 28) or
            ((b[1].toLong() and 0xFF) shl 20) or ((b[2].toLong() and 0xF8) shr 3 shl 15) or
            ((b[2].toLong() and 0x03) shl 13) or ((b[3].toLong() and 0xFF) shl 5) or ((b[4].toLong() and 0xF8) shr 3)
    }
}
