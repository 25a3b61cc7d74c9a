package unnamed

/**
 * Marks a holder of date and time helpers.
 */
interface TemporalAccessorLike
