package unnamed

/**
 * A captured type of the type checker.
 */
abstract class CapturedNewType : UnwrappedType(), CapturedTypeRef
