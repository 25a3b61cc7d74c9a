package unnamed

/**
 * A qualified name ("kotlin.collections.List"), read segment by segment.
 */
class ClassNameRef(@JvmField val fqName: String) {
    /**
     * Matches whole segments only: "a.b.c" starts with "a.b", but "a.bc" does not.
     */
    fun startsWith(prefix: ClassNameRef): Boolean =
        fqName == prefix.fqName || fqName.startsWith(prefix.fqName + ".")

    /**
     * A name without a dot gives the empty root name.
     */
    fun parent(): ClassNameRef = ClassNameRef(fqName.substringBeforeLast('.', ""))

    fun shortName(): ClassName = ClassName(fqName.substringAfterLast('.'))

    override fun toString(): String = fqName

    companion object {
        @JvmStatic
        fun pathSegments(name: ClassNameRef): List<String> =
            if (name.fqName.isEmpty()) emptyList() else name.fqName.split('.')
    }
}
