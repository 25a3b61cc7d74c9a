package unnamed

/**
 * The languages the consent layer offers and the one shown.
 */
class LanguageSelection(@JvmField val availableLanguages: List<Language>, @JvmField val selectedLanguage: Language) {
    /** A language: its ISO code and its name in that language. */
    class Language(@JvmField val isoCode: String, @JvmField val displayName: String)
}
