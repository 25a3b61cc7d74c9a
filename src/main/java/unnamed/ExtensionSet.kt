/*
 * Keeps a message's extension values keyed by field and sorted by field number, and writes single
 * values to a protobuf stream by their wire type. writeElement writes no tag, so the field's tag
 * must be written before it.
 */
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Internal
import com.google.protobuf.MessageLite
import com.google.protobuf.WireFormat
import java.util.TreeMap

/**
 * The extension fields a protobuf message holds, in field number order.
 */
class ExtensionSet {
    /**
     * The comparator looks only at number, so two ExtensionField objects with the same number
     * count as one key, and a later put replaces the earlier value.
     */
    @JvmField
    val fields: TreeMap<ExtensionField, Any?> = TreeMap(compareBy<ExtensionField> { it.number })

    companion object {
        // EMPTY is one shared instance whose map can still be changed.
        @JvmField
        val EMPTY = ExtensionSet()

        /**
         * Writes one value of the given field type, without its tag.
         */
        @JvmStatic
        fun writeElement(output: CodedOutputStream, type: WireFormat.FieldType, value: Any?) {
            // Each branch casts value to the class its type expects. A value of another class, or
            // null for any type, fails with an exception before anything is written.
            when (type) {
                WireFormat.FieldType.DOUBLE -> output.writeDoubleNoTag(value as Double)
                WireFormat.FieldType.FLOAT -> output.writeFloatNoTag(value as Float)
                WireFormat.FieldType.INT64 -> output.writeInt64NoTag(value as Long)
                WireFormat.FieldType.UINT64 -> output.writeUInt64NoTag(value as Long)
                WireFormat.FieldType.INT32 -> output.writeInt32NoTag(value as Int)
                WireFormat.FieldType.FIXED64 -> output.writeFixed64NoTag(value as Long)
                WireFormat.FieldType.FIXED32 -> output.writeFixed32NoTag(value as Int)
                WireFormat.FieldType.BOOL -> output.writeBoolNoTag(value as Boolean)
                // GROUP writes only the message's fields, with no length prefix; the start and end
                // group tags around them are the caller's to write.
                WireFormat.FieldType.GROUP -> (value as MessageLite).writeTo(output)
                WireFormat.FieldType.MESSAGE -> output.writeMessageNoTag(value as MessageLite)
                WireFormat.FieldType.STRING ->
                    if (value is ByteString) output.writeBytesNoTag(value) else output.writeStringNoTag(value as String)
                WireFormat.FieldType.BYTES ->
                    if (value is ByteString) output.writeBytesNoTag(value) else output.writeByteArrayNoTag(value as ByteArray)
                WireFormat.FieldType.UINT32 -> output.writeUInt32NoTag(value as Int)
                WireFormat.FieldType.SFIXED32 -> output.writeSFixed32NoTag(value as Int)
                WireFormat.FieldType.SFIXED64 -> output.writeSFixed64NoTag(value as Long)
                // The SINT types use zigzag encoding, so -1 is written as 1 in one byte, whereas
                // INT32 -1 is sign-extended to ten bytes.
                WireFormat.FieldType.SINT32 -> output.writeSInt32NoTag(value as Int)
                WireFormat.FieldType.SINT64 -> output.writeSInt64NoTag(value as Long)
                WireFormat.FieldType.ENUM ->
                    output.writeEnumNoTag(if (value is Internal.EnumLite) value.number else value as Int)
            }
        }
    }
}
