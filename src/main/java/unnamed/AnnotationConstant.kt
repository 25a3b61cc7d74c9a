package unnamed

/** Constant of a nested annotation argument. */
class AnnotationConstant(@JvmField val value: Any?)
