package unnamed

/**
 * Input of a media reader: its read position and length, and bytes looked at ahead without
 * reading them.
 */
interface ByteInput {
    val position: Long
    val length: Long
    fun peekFully(offset: Int, length: Int, target: ByteArray)
}
