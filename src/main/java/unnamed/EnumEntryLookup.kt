package unnamed

/** The enum entry of the controller's class with a given name, or null (kind 14). */
class EnumEntryLookup(@JvmField val owner: AppSessionController, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = (owner.primary as Map<*, *>)[name]
}
