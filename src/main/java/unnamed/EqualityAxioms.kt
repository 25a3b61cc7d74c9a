package unnamed

/**
 * Extra rules under which two different type constructors count as equal.
 */
fun interface EqualityAxioms {
    fun areEqual(first: TypeConstructorRef, second: TypeConstructorRef): Boolean
}
