package unnamed

/** Visits the annotations of one member; the visitor of each annotation collects its arguments. */
interface AnnotationVisitor {
    fun visitAnnotation(classId: ClassIdentifier, source: SourceInfo): AnnotationArgumentVisitor

    fun visitEnd()
}
