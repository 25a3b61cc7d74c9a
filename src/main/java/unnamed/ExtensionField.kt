package unnamed

import com.google.protobuf.WireFormat

/**
 * An extension field of a protobuf message: its number, its type on the wire and whether it
 * repeats.
 */
class ExtensionField(@JvmField val number: Int, @JvmField val fieldType: WireFormat.FieldType, @JvmField val isRepeated: Boolean)
