package unnamed

/** Constant naming one enum entry. */
data class EnumEntryConstant(val enumClassId: ClassIdentifier, val enumEntryName: IdentifierName)
