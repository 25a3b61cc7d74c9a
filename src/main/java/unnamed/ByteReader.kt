package unnamed

/**
 * A byte array read from a moving position up to a limit; multi-byte values are big-endian.
 */
class ByteReader() {
    @JvmField
    var data: ByteArray = PlatformUtil.EMPTY_BYTE_ARRAY

    @JvmField
    var position: Int = 0

    @JvmField
    var limit: Int = 0

    fun bytesLeft(): Int = limit - position

    fun setPosition(position: Int) {
        require(position in 0..limit)
        this.position = position
    }

    fun skipBytes(count: Int) {
        setPosition(position + count)
    }

    /**
     * Empties the reader and makes room for `limit` bytes, keeping the array when it is big enough.
     */
    fun reset(limit: Int) {
        reset(limit, if (data.size < limit) ByteArray(limit) else data)
    }

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readBytes(target: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }

    companion object {
        /**
         * The big-endian int of the four bytes at `position`.
         */
        @JvmStatic
        fun peekInt(position: Int, data: ByteArray): Int =
            (data[position].toInt() and 0xFF shl 24) or (data[position + 1].toInt() and 0xFF shl 16) or
                (data[position + 2].toInt() and 0xFF shl 8) or (data[position + 3].toInt() and 0xFF)
    }
}
