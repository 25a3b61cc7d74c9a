package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import de.galveno.FussballDE.ui.match.MatchMainFragment
import java.io.File

/**
 * Shares a screenshot of the match screen with the match's name as subject.
 */
class ScreenshotShareListener(val fragment: MatchMainFragment) {
    fun share(file: File) {
        // Without an activity there is nothing to build the Uri or start the chooser from, so
        // nothing happens.
        val activity = fragment.activity ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getMatchName())
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths. The share is then dropped and never tracked.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".my.package.name.provider", file))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: IllegalArgumentException) {
            return
        }
        fragment.trackShareForCurrentTab()
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
