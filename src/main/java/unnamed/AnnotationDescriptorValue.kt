package unnamed

/** One loaded annotation: its class and its arguments by name. */
class AnnotationDescriptorValue(@JvmField val annotationClassId: ClassIdentifier?, @JvmField val arguments: Map<Any?, Any?>)
