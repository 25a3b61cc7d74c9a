package unnamed

/** The module classes are looked up in. */
open class ModuleInfo(@JvmField val name: String) {
    /** The types the module knows without looking them up. */
    val builtIns: BuiltInTypes = BuiltInTypes()

    fun builtIns(): BuiltInTypes = builtIns
}
