package unnamed

/**
 * A source read from a Java class file: the Java element it was read from.
 */
interface JavaDeclarationSource {
    fun findJavaDeclaration(): Any?
}
