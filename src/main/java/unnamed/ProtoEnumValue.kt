package unnamed

/** An enum value with its declared index. */
interface ProtoEnumValue {
    fun index(): Int
}
