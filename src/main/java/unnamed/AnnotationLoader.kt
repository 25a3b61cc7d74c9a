/*
 * Base for building annotation collectors. Subclasses decide how an annotation's arguments are
 * gathered into result, which classes count as repeatable containers and how argument values
 * become constants.
 */
package unnamed

/** Turns visited annotations into descriptor values. */
abstract class AnnotationLoader {
    abstract fun loadAnnotation(classId: ClassIdentifier, source: SourceInfo, result: MutableList<Any?>): AnnotationArgumentCollector

    abstract fun isRepeatableContainer(classId: ClassIdentifier): Boolean

    /**
     * By default this treats every class alike and loads it; subclasses may override it to skip
     * some.
     */
    open fun loadAnnotationIfNotSpecial(classId: ClassIdentifier, source: SourceInfo, result: MutableList<Any?>): AnnotationArgumentCollector =
        loadAnnotation(classId, source, result)

    abstract fun createConstant(name: IdentifierName?, value: Any?): Any?

    companion object {
        @JvmStatic
        fun createConstant(loader: AnnotationLoader, name: IdentifierName?, value: Any?): Any? = loader.createConstant(name, value)
    }
}
