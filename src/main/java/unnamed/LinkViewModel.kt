package unnamed

/**
 * Opens the links of a consent layer.
 */
fun interface LinkViewModel {
    fun handleLink(link: LinkItem)
}
