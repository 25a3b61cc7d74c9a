package unnamed

/**
 * The view model of the consent layer's header: its state (the language settings) and what
 * opens its links.
 */
class HeaderViewModelImpl(@JvmField val state: State, private val linkHandler: LinkViewModel) {
    /** The header's state. */
    class State(@JvmField val languageSettings: LanguageSelection?)

    fun openLink(link: LinkItem) {
        linkHandler.handleLink(link)
    }
}
