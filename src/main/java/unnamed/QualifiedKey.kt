package unnamed

/**
 * A component key: its type plus the qualifier annotation or marker it is registered under.
 */
class QualifiedKey(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>) {
    override fun equals(other: Any?): Boolean =
        other is QualifiedKey && other.qualifier == qualifier && other.type == type

    override fun hashCode(): Int = 31 * qualifier.hashCode() + type.hashCode()
}
