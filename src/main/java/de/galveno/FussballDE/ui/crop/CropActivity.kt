/*
 * Lets the user crop, rotate and flip an image and returns the cropped JPEG as a content URI.
 * onCreate reads the image target and source URI from the intent, picks the crop shape from the
 * target, and starts loading the image asynchronously. CropImageView reports back through the two
 * listener callbacks, which are attached only between onStart and onStop. The crop menu item
 * writes into a cache file through FileProvider, and onCropImageComplete sets the result and
 * finishes. A load failure, a crop failure, back or up all end with RESULT_CANCELED.
 */
package de.galveno.FussballDE.ui.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageView
import java.io.File
import java.io.Serializable
import unnamed.BackCompat
import unnamed.ImageTarget
import unnamed.LayoutIds
import unnamed.MenuIds
import unnamed.ViewBindingHolder2
import unnamed.ViewFinder
import unnamed.ViewIds

class CropActivity : AppCompatActivity(), CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED, which is 0; every cancel and failure path
         * returns it.
         */
        const val RESULT_CANCELED = 0
    }

    /**
     * Holds the root FrameLayout and the CropImageView as child, built in onCreate; every later
     * method casts child back to CropImageView.
     */
    private lateinit var binding: ViewBindingHolder2
    private lateinit var dataType: ImageTarget
    private lateinit var sourceUri: Uri

    /**
     * Runs after croppedImageAsync finishes; a null error returns RESULT_OK with the cropped URI
     * as intent data, otherwise RESULT_CANCELED, and the activity finishes in both cases.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {

        val error = result.error

        if (error == null) {
            /* On successful crop, set uri as activity result */
            val uri = result.uriContent
            val i = Intent()
            i.data = uri
            setResult(Activity.RESULT_OK, i)
        } else {
            setResult(RESULT_CANCELED)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The crop view is looked up by hand; if it is missing, the NullPointerException names its
        // resource so the layout fault is visible.
        val view = layoutInflater.inflate(LayoutIds.crop_activity, null, false)
        val id = ViewIds.cropImageView
        val cropImageView = ViewFinder.findChildViewById(id, view) as CropImageView?
        if (cropImageView == null) {
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        binding = ViewBindingHolder2(view as FrameLayout, 1, cropImageView)

        // On API 33 and above the target is read through BackCompat; below that, DATA_TYPE_KEY is
        // read directly, and any value that is not an ImageTarget becomes null and then an
        // IllegalStateException.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            BackCompat.getSerializableData(intent)
        } else {
            intent.getSerializableExtra("DATA_TYPE_KEY") as? ImageTarget
        }
        dataType = (serializable as ImageTarget?) ?: throw IllegalStateException("need to pass data type to crop activity")

        // A missing SOURCE_KEY, or a parcelable that is not a Uri, stops creation with an
        // IllegalStateException.
        sourceUri = intent.getParcelableExtra<Parcelable>("SOURCE_KEY") as? Uri
            ?: throw IllegalStateException("need to pass source image uri")

        (binding.child as CropImageView).guidelines = CropImageView.Guidelines.ON

        // The first two image targets are cropped round, the third one as a 4:3 rectangle
        when (dataType.ordinal) {
            // Ordinals 0 and 1 give an oval at 1:1, so the crop is a circle.
            0, 1 -> {
                (binding.child as CropImageView).cropShape = CropImageView.CropShape.OVAL
                (binding.child as CropImageView).setAspectRatio(1, 1)
            }
            // Ordinal 2 gives a 4:3 rectangle; any higher ordinal throws, so a new ImageTarget
            // needs its own branch here.
            2 -> {
                (binding.child as CropImageView).cropShape = CropImageView.CropShape.RECTANGLE
                (binding.child as CropImageView).setAspectRatio(4, 3)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the title, so only the up arrow shows.
        supportActionBar?.setTitle(null)

        setContentView(binding.rootView as FrameLayout)

        (binding.child as CropImageView).setImageUriAsync(sourceUri)

        // Back is treated as cancel, the same as the up button.
        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.crop_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.crop_image_menu_crop) {
            // The cropped JPEG goes to a new temp file in cacheDir; the FileProvider authority
            // string must match a provider declared in the manifest, or getUriForFile throws.
            val file = File.createTempFile("prefix", ".jpg", cacheDir)
            val uri = FileProvider.getUriForFile(this, "$packageName.my.package.name.provider", file)

            (binding.child as CropImageView).croppedImageAsync(
                Bitmap.CompressFormat.JPEG,
                90,
                0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uri
            )
            // The result comes later, through onCropImageComplete, which finishes the activity.
            true
        } else if (item.itemId == ViewIds.crop_image_rotate_right) {
            (binding.child as CropImageView).rotateImage(90)
            true
        } else if (item.itemId == ViewIds.crop_image_flip_horizontally) {
            (binding.child as CropImageView).flipImageHorizontally()
            true
        } else if (item.itemId == ViewIds.crop_image_flip_vertically) {
            (binding.child as CropImageView).flipImageVertically()
            true
        } else if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Listeners are attached here and removed in onStop, so callbacks reach the activity only
     * while it is started.
     */
    override fun onStart() {
        super.onStart()
        (binding.child as CropImageView).setOnSetImageUriCompleteListener(this)
        (binding.child as CropImageView).setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        (binding.child as CropImageView).setOnSetImageUriCompleteListener(null)
        (binding.child as CropImageView).setOnCropImageCompleteListener(null)
    }

    /**
     * A successful load needs no action because the view already shows the image; only a failure
     * cancels and closes.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        if (error != null) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
