package unnamed

/** A serialized enum entry: the index of its name. */
class EnumEntryProto(@JvmField val nameIndex: Int)
