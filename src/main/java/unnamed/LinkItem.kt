package unnamed

/**
 * A link of the consent layer: its text and address.
 */
class LinkItem(@JvmField val label: String, @JvmField val url: String)
