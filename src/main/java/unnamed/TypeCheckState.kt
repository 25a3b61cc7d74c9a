package unnamed

/**
 * The settings one subtype check runs with.
 */
class TypeCheckState(
    @JvmField val isErrorTypeEqualsToAnything: Boolean,
    @JvmField val isStubTypeEqualsToAnything: Boolean,
    @JvmField val allowedTypeVariable: Boolean,
    @JvmField val typeSystemContext: TypeSystemOperations,
    @JvmField val preparator: TypePreparator,
    @JvmField val refiner: TypeRefiner
)
