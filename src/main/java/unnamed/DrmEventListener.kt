package unnamed

/** Told of the DRM sessions of a media source. */
interface DrmEventListener
