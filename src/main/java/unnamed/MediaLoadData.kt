package unnamed

/** The media a load was for. */
class MediaLoadData(@JvmField val dataType: Int, @JvmField val trackType: Int)
