package unnamed

/** The names of the enum entries of the controller's class (kind 14). */
class EnumEntriesLoader(@JvmField val owner: AppSessionController, @JvmField val node: DeserializedClassNode, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner.primary as Map<*, *>).keys.toSet()
}
