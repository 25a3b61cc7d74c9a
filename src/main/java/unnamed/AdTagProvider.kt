package unnamed

/**
 * Targeting tags that go with every ad request in addition to a screen's own tags.
 */
class AdTagProvider {
    val additionalTags: MutableMap<String, String> = LinkedHashMap()

    companion object {
        @JvmStatic
        val instance = AdTagProvider()
    }
}
