package unnamed

/** A trie of emoji code point sequences; a node at the end of a sequence holds its entry. */
class EmojiNode(capacity: Int) {
    @JvmField
    val children = HashMap<Int, EmojiNode>(capacity)

    @JvmField
    var data: EmojiMetadataEntry? = null

    fun put(entry: EmojiMetadataEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        val node = children.getOrPut(codepoint) { EmojiNode(1) }
        if (end > start) {
            node.put(entry, start + 1, end)
        } else {
            node.data = entry
        }
    }
}
