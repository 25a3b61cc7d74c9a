package de.galveno.FussballDE.global.views.advertising

/**
 * Marks the ad tags of a relegation match: the "BFVApp" tag is set to the section "rele". The
 * given map is changed in place; a null map yields one shared map holding only that tag. Without
 * relegation the tags are returned unchanged.
 */
object RelegationTagHelper {
    private val relegationTag: MutableMap<String, String> = hashMapOf("BFVApp" to "rele")

    @JvmStatic
    fun tagRelegation(relegation: Boolean, currentTags: MutableMap<String, String>?): MutableMap<String, String>? {
        if (!relegation) {
            return currentTags
        }
        if (currentTags == null) {
            return relegationTag
        }
        currentTags["BFVApp"] = "rele"
        return currentTags
    }
}
