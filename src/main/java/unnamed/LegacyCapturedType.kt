package unnamed

/**
 * A captured type of the older inference.
 */
interface LegacyCapturedType : CapturedTypeRef
