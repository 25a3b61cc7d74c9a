/*
 * Handles clicks in a crop screen, with the `action` value given at construction choosing what a
 * click does. Action 0 writes the cropped image as JPEG into a new image file and reports
 * completion to a `Listener`. Action 1 sends the current screen's tracking event and dismisses the
 * fragment's dialog. Any other value sends the same tracking event, starts the same crop with
 * completion going to `DialogFragmentHolder`, and then detaches the confirm, cancel and retry
 * buttons.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.FussballDE.ui.ImageFileUtil

class CropImageClickListener(val fragment: CropImageFragment, val action : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> try {
                val output = ImageFileUtil.createImageFile() //create a file to write bitmap data

                // `FileProvider.getUriForFile` throws `IllegalArgumentException` when no provider
                // with this authority (package name plus suffix) covers the file; the catch below
                // handles that case.
                val photoURI = FileProvider.getUriForFile(fragment.activity, fragment.activity.packageName + ".my.package.name.provider", output)
                fragment.cropView.setOnCropImageCompleteListener(Listener(this, 17))
                fragment.cropView.start(Bitmap.CompressFormat.JPEG, 90, 0, 0, ResizeOption.RESIZE_INSIDE, photoURI);

            } catch (e: Exception) {

                // A failure to create the file or build the URI is only printed, and no crop is
                // started.
                e.printStackTrace()

            }
            1 -> {

                val tracker = ScreenTracker.getInstance()
                val screen = tracker.currentScreen
                if (screen != null) {
                    val event = screen.createEvent()
                    // The provider is created lazily and shared through
                    // `TrackingProvider.instance`, so later clicks reuse it.
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    val provider = TrackingProvider.instance as FlavoredTrackingProvider
                    // The event is built before `reset()`, so it reflects the screen state from
                    // before the reset.
                    screen.reset()
                    provider.trackEvent(event)
                }
                fragment.dialog.dismiss()
            }
            else -> {


                val tracker = ScreenTracker.getInstance()
                val screen = tracker.currentScreen
                if (screen != null) {
                    val event = screen.createEvent()
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    val provider = TrackingProvider.instance as FlavoredTrackingProvider
                    screen.reset()
                    provider.trackEvent(event)
                }

                try {
                    val output = ImageFileUtil.createImageFile() //create a file to write bitmap data
                    val photoURI = FileProvider.getUriForFile(fragment.activity, fragment.activity.packageName + ".my.package.name.provider", output)
                    fragment.cropView.setOnCropImageCompleteListener(DialogFragmentHolder(fragment))
                    fragment.cropView.start(Bitmap.CompressFormat.JPEG, 90, 0, 0, ResizeOption.RESIZE_INSIDE, photoURI)
                    // With the listeners cleared, further taps on these buttons do nothing while
                    // this crop runs.
                    fragment.confirmButton.setOnClickListener(null)
                    fragment.cancelButton.setOnClickListener(null)
                    fragment.retryButton.setOnClickListener(null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }


            }

        }
    }

}
