package unnamed

/** Receives the elements of one array argument of an annotation. */
interface AnnotationArrayVisitor {
    fun visit(value: Any?)

    fun visitEnum(enumClassId: ClassIdentifier, enumEntryName: IdentifierName)

    fun visitClassLiteral(value: ClassLiteralInfo)

    fun visitAnnotation(classId: ClassIdentifier): AnnotationArgumentVisitor

    fun visitEnd()
}
