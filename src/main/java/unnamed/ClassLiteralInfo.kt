package unnamed

/** A class literal argument (X::class), with the array dimensions around it. */
data class ClassLiteralInfo(val classId: ClassIdentifier, val arrayNestedness: Int)
