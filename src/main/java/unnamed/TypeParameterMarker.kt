package unnamed

/**
 * Marks a type constructor's declaration that is a type parameter.
 */
interface TypeParameterMarker
