package unnamed

/** The value [bits] of one enum constant, stored [width] bits wide starting at bit [shift]. */
class BitField(@JvmField val bits: Int, @JvmField val width: Int, @JvmField val shift: Int)
