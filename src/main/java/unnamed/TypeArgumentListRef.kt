package unnamed

/**
 * A type's argument list: a simple type stands for its own arguments, else an ArgumentList.
 */
interface TypeArgumentListRef
