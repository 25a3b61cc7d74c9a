package unnamed

import java.io.File

/**
 * One entry of the disk cache, as its editor (AsyncEntryHolder) sees it: the files an edit writes
 * (one per value), whether a complete version can be read yet, the editor now writing it, and
 * whether that edit was cut off.
 */
class CacheEntry(@JvmField val dirtyFiles: Array<File>) {
    @JvmField
    var readable = false

    @JvmField
    var currentEditor: AsyncEntryHolder? = null

    @JvmField
    var detached = false
}
