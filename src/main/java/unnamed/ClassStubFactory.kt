package unnamed

/**
 * Builds what the not-found-classes table hands out: kind 0 a package stand-in for a package name,
 * kind 1 a class stand-in for a [ClassRequest].
 */
class ClassStubFactory(@JvmField val owner: AppSessionController, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = when (kind) {
        0 -> key
        else -> ClassDescriptorNode((key as ClassRequest).classId, emptyList())
    }
}
