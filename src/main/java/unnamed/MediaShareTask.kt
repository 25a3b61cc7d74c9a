package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import de.galveno.FussballDE.MediaViewerActivity
import java.io.File

/**
 * Shares the photo shown in the media viewer: copies the cached image to a file that can be
 * handed on, then offers it with the match link.
 */
class MediaShareTask(val activity: MediaViewerActivity, val source: File, val target: File) {
    fun execute() {
        val shared = try {
            source.copyTo(target, true)
        } catch (e: Exception) {
            source
        }
        val intent = activity.imageShareIntent ?: return
        try {
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".my.package.name.provider", shared)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: IllegalArgumentException) {
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
