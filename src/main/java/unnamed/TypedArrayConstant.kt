package unnamed

/** Constant of an array argument, with the type of its parameter. */
class TypedArrayConstant(value: List<*>, @JvmField val type: Any?) : ConstantValue(value) {
    override fun getType(module: ModuleInfo): TypeRef = type as TypeRef
}
