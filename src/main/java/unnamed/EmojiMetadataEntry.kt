package unnamed

import java.nio.ByteBuffer

/** Entry [index] of the emoji metadata held by a metadata repository (kind 27 controller). */
class EmojiMetadataEntry(@JvmField val repo: AppSessionController, @JvmField val index: Int) {
    /** Cached facts about the emoji; bit 4 set: the system font draws it, no span is needed. */
    @JvmField
    var flags: Int = 0

    fun metadataItem(): MetadataList = (repo.primary as MetadataList).item(index)

    /** Code point [i] of the emoji's sequence (field 16 of the item). */
    fun codepointAt(i: Int): Int {
        val item = metadataItem()
        val bb = item.buffer as ByteBuffer
        val offset = item.fieldOffset(16)
        val vectorStart = bb.getInt(offset + item.position) + offset + item.position
        return bb.getInt(vectorStart + 4 + i * 4)
    }
}
