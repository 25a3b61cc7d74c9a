package unnamed

/**
 * The disk cache whose entries AsyncEntryHolder edits. An edit that completes successfully makes
 * its entry readable; a failed one deletes the files it wrote. Once the cache is closed, an open
 * edit fails at once.
 */
class EntryDiskCache {
    @JvmField
    var closed = false

    @Synchronized
    fun completeEdit(editor: AsyncEntryHolder, success: Boolean) {
        val entry = editor.owner as CacheEntry
        check(entry.currentEditor == editor)
        // A new entry is readable only when the edit wrote every one of its files.
        if (success && !entry.readable) {
            val written = editor.state as BooleanArray
            for (i in entry.dirtyFiles.indices) {
                if (!written[i]) {
                    editor.abort()
                    throw IllegalStateException("Newly created entry didn't create value for index $i")
                }
                if (!entry.dirtyFiles[i].exists()) {
                    editor.abort()
                    return
                }
            }
        }
        if (!success) {
            for (file in entry.dirtyFiles) {
                file.delete()
            }
        }
        entry.currentEditor = null
        if (success) {
            entry.readable = true
        }
    }
}
