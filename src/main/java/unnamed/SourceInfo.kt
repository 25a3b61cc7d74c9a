package unnamed

/** Where an annotated element comes from. */
interface SourceInfo
