package unnamed

object AnnotationParameters {
    /** The constructor parameter of [annotationClass] called [name], or null. */
    @JvmStatic
    fun findParameter(name: IdentifierName, annotationClass: ClassDescriptorNode): Any? =
        annotationClass.parameters.firstOrNull { it.name == name }
}
