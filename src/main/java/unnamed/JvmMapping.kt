/*
 * Converts between the two by qualified name: a ClassRef to a loaded Class, and a Class to a fresh
 * anonymous ClassRef.
 */
package unnamed

/**
 * The Java class behind a renderer class and back.
 */
object JvmMapping {
    /**
     * A ClassRef without a qualified name throws IllegalArgumentException, with the ClassRef's
     * text as the message.
     */
    @JvmStatic
    fun javaClassOf(descriptor: ClassRef): Class<*> =
        Class.forName(descriptor.qualifiedName() ?: throw IllegalArgumentException(descriptor.toString()))

    @JvmStatic
    fun kotlinClassOf(jClass: Class<*>): ClassRef = object : ClassRef {
        override val typeParameters: List<*> = jClass.typeParameters.toList()
        override fun qualifiedName(): String? = jClass.name
    }
}
