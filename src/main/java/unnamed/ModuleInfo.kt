package unnamed

/** The module classes are looked up in. */
open class ModuleInfo(@JvmField val name: String)
