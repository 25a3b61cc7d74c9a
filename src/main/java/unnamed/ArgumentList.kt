package unnamed

/**
 * A list of type arguments that is no type of its own.
 */
class ArgumentList(initialSize: Int) : ArrayList<TypeArgumentRef>(initialSize), TypeArgumentListRef
