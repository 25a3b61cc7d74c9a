package unnamed

/** Constant of a nested annotation argument. */
class AnnotationConstant(value: Any?) : ConstantValue(value) {
    /** The annotation's own type: the one read with it, or its annotation class. */
    override fun getType(module: ModuleInfo): TypeRef = when (value) {
        is AnnotationInfo -> (value as AnnotationInfo).type
        else -> BuiltInType((value as AnnotationDescriptorValue).annotationClassId!!, emptyList())
    }
}
