/*
 * A mutable holder pairing a flag with a list; two holders are equal only when they have the same
 * class and both fields match, and every instance reports the one shared TypeInfo.
 */
package unnamed

class FlagAndItems : Typed {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val items: ArrayList<Any?> = ArrayList()

    override fun getType(): TypeInfo {
        return TYPE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact classes, so an instance of a subclass never equals this one.
        if (other == null || FlagAndItems::class.java != other::class.java) {
            return false
        }
        val fp = other as FlagAndItems
        return enabled == fp.enabled && items == fp.items
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual factor of 31: the flag's hash times 31, plus the
        // list's hash.
        var i = enabled.hashCode() * 31
        return i + items.hashCode()
    }

    companion object {
        val TYPE: TypeInfo = TypeInfo(FlagAndItems::class)
    }
}
