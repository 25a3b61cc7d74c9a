/*
 * Callbacks for the arguments of one annotation, one call per argument according to its kind.
 * Nested annotations and arrays hand back their own visitors for their contents.
 */
package unnamed

/** Receives the named arguments of one annotation. */
interface AnnotationArgumentVisitor {
    fun visit(name: IdentifierName?, value: Any?)

    fun visitClassLiteral(name: IdentifierName?, value: ClassLiteralInfo)

    fun visitEnum(name: IdentifierName?, enumClassId: ClassIdentifier, enumEntryName: IdentifierName)

    fun visitAnnotation(classId: ClassIdentifier, name: IdentifierName?): AnnotationArgumentVisitor

    fun visitArray(name: IdentifierName?): AnnotationArrayVisitor

    fun visitEnd()
}
