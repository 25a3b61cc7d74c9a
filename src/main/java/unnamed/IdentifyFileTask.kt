package unnamed

/** Work on one identify file, run on the storage dispatcher; kind 9 removes the file. */
class IdentifyFileTask(
    @JvmField val owner: AppSessionController,
    @JvmField val path: String,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int
) {
    suspend fun invoke(): Any = (owner.primary as EventStorage).removeFile(path)
}
