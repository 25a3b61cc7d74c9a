package unnamed

/** Constant of a class literal argument. */
data class ClassLiteralConstant(val value: ClassLiteralReference)
