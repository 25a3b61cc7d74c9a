package unnamed

/** A class read from its serialized form. */
class DeserializedClassNode(@JvmField val classProto: ClassProto, @JvmField val context: Context) {
    /** The serialized class: its enum entries. */
    class ClassProto(@JvmField val enumEntries: List<EnumEntryProto>)

    /** Names and components the class is read with. */
    class Context(@JvmField val nameResolver: NameTable, @JvmField val components: DeserializationComponents)
}
