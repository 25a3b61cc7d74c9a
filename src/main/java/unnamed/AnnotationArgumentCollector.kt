package unnamed

/**
 * Collects the arguments of one annotation into [arguments]; visitEnd adds the finished annotation
 * to [result].
 */
abstract class AnnotationArgumentCollector(
    @JvmField val loader: Any?,
    @JvmField val annotationClassId: Any?,
    @JvmField val annotationClass: Any?,
    @JvmField val result: MutableList<Any?>
) : AnnotationArgumentVisitor {
    @JvmField
    val arguments = HashMap<Any?, Any?>()
}
