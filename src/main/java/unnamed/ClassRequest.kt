package unnamed

/** A class asked for by id, with the type parameter counts of it and its outer classes. */
data class ClassRequest(val classId: ClassIdentifier, val typeParametersCount: List<*>)
