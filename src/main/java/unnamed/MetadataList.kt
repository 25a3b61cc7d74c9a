package unnamed

import java.nio.ByteBuffer

/**
 * A table in a flat buffer: [fieldOffset] gives the offset of a field from [position], or 0 when
 * the field is absent.
 */
open class MetadataList(@JvmField val buffer: ByteBuffer?, @JvmField val position: Int) {
    fun fieldOffset(vtableOffset: Int): Int {
        val bb = buffer!!
        val vtable = position - bb.getInt(position)
        return if (vtableOffset < bb.getShort(vtable)) bb.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** Element [index] of the table vector in field 6 (the metadata list). */
    fun item(index: Int): MetadataList {
        val bb = buffer!!
        val offset = fieldOffset(6)
        val vectorStart = bb.getInt(offset + position) + offset + position
        val element = vectorStart + 4 + index * 4
        return MetadataList(bb, bb.getInt(element) + element)
    }
}
