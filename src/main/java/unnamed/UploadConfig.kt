package unnamed

/**
 * The api key events are uploaded with and the region whose server takes them.
 */
class UploadConfig(@JvmField val apiKey: String, @JvmField val serverRegion: ServerRegion)
