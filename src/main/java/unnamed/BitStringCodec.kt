package unnamed

/**
 * Reads and writes the fixed-width bit fields of a consent string: a value is written as a string
 * of '0'/'1' characters of exactly the field's length.
 */
object BitStringCodec {
    @JvmStatic
    fun decodeToLong(length: Int, bits: String): Long {
        if (bits.length != length || bits.any { it != '0' && it != '1' }) {
            throw IllegalArgumentException("Expected $length bits, got '$bits'")
        }
        return bits.toLong(2)
    }

    @JvmStatic
    fun encode(value: EncodableInt, length: Int): String {
        val bits = java.lang.Long.toBinaryString(value.value.toLong())
        if (value.value < 0 || bits.length > length) {
            throw IllegalArgumentException("${value.value} does not fit in $length bits")
        }
        return bits.padStart(length, '0')
    }
}

/**
 * An integer field to be written with BitStringCodec.
 */
class EncodableInt(@JvmField val value: Int)

/**
 * A consent string field that could not be read or written; kind 0 is decoding, 1 encoding.
 */
class BitEncodingException(message: String?, cause: Throwable?, @JvmField val kind: Int) : Exception(message, cause)
