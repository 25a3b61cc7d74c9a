package unnamed

/** A class literal held as a constant value. */
data class ClassLiteralReference(val value: ClassLiteralInfo)
