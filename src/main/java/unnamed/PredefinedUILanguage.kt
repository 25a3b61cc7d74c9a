/*
 * Wraps a language tag and derives the language's name as written in that language, with the first
 * letter capitalised; equality and hashing use only isoCode.
 */
package unnamed

import java.util.Locale

class PredefinedUILanguage(val isoCode: String) {

    val displayName: String = run {
        val parts = LanguageTagParser.parts(isoCode)
        val language = parts.getOrNull(0)
        val country = parts.getOrNull(1)
        // A missing language or country part becomes an empty string.
        val loc = Locale(language ?: "", country ?: "")
        var localeDisplayName = loc.getDisplayName(loc)
        if (localeDisplayName.isNotEmpty()) {
            val first = localeDisplayName[0]
            // A lowercase first letter, as in "français", becomes "F". When uppercasing expands
            // one character into several, the first stays upper and the rest become lowercase,
            // except for the character checked next, which keeps its whole expansion.
            val start =
                if (first.isLowerCase()) {
                    val upperFirst = first.toString().uppercase(loc)
                    when {
                        upperFirst.length > 1 && first == '\u0149' -> upperFirst
                        upperFirst.length > 1 -> upperFirst[0] + upperFirst.substring(1).lowercase(Locale.ROOT)
                        upperFirst != first.toString().uppercase(Locale.ROOT) -> upperFirst
                        else -> Character.toTitleCase(first).toString()
                    }
                } else first.toString()
            localeDisplayName = "$start${localeDisplayName.substring(1)}"
        }
        localeDisplayName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUILanguage) return false

        if (isoCode != other.isoCode) return false

        return true
    }

    override fun hashCode(): Int {
        return isoCode.hashCode()
    }

    override fun toString(): String {
        return "PredefinedUILanguage(isoCode=$isoCode)"
    }
}
