package unnamed

/**
 * Builds a type step by step.
 */
interface TypeBuilder
