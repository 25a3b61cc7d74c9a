package unnamed

import android.content.Context

/**
 * The entries of the service and legal list, in the order of the legal_menu texts; each page's
 * address is the legal_menu_url entry at the same index. label names the page in arguments.
 */
enum class LegalLinkType(val label: String) {
    SERVICE("service"),
    HELP("help"),
    IMPRINT("imprint"),
    PRIVACY("privacy"),
    TERMS("terms"),
    LICENSES("licenses");

    fun getUrl(context: Context): String = context.resources.getStringArray(ArrayResourceIds.legal_menu_url)[ordinal]
}
