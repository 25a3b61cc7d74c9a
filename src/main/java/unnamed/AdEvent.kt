package unnamed

/**
 * An event of a measured ad, as AndroidUtils.dispatchEvent hands it on.
 */
class AdEvent
