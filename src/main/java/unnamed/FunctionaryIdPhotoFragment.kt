/*
 * Shows a photo screen whose upload button starts a pick through `ViewClickListener`. When a
 * result comes back OK with a URI, the image is previewed and the progress view is shown. The
 * image is then read fully from the content resolver, Base64-encoded and passed to
 * `ServiceManager.uploadFunctionaryPhoto` together with a `PhotoUploadCallback` for this fragment.
 * This fragment hides the progress view itself only on an I/O error. Any other outcome shows a
 * toast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import de.galveno.egmmobil.lib.network.ServiceManager
import de.galveno.egmmobil.lib.ui.functionary.PhotoUploadCallback
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class FunctionaryIdPhotoFragment() : Fragment(){

    /**
     * Set in `onViewCreated`; calling `setProgressVisible` before then throws, because of the
     * `!!`.
     */
    private var progressView: View? = null

    private var preselectIndex: Int? = null

    /**
     * Hiding only turns a VISIBLE view into GONE, so a view that is already INVISIBLE or GONE
     * stays as it is.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressView!!.visibility = View.VISIBLE
        } else if (progressView!!.visibility == View.VISIBLE) {
            progressView!!.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but lack the key, `getInt` yields 0, so `preselectIndex` stays null
        // only when there are no arguments at all.
        arguments?.let { preselectIndex = it.getInt("functionaryCardPreselectIndex") }



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(LayoutRes.functionary_id_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This must run before `setProgressVisible`, which dereferences `progressView` with `!!`.
        progressView = view.findViewById(IdRes.progress_webview);


        setProgressVisible(false);

        val btnUpload = view.findViewById<View>(IdRes.btnUpload) as Button
        btnUpload.setOnClickListener(ViewClickListener(this, 0, 9))


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            if(uri != null)
            {
                (view?.findViewById<View>(IdRes.photoImageView) as ImageView).setImageURI(uri)

                try {
                    // The progress view is shown before reading, and the preview is already set at
                    // this point, even if the read then fails.
                    setProgressVisible(true);

                    // `openInputStream` can return null; that case goes to the toast in the else
                    // branch.
                    val stream: InputStream? = requireContext().contentResolver.openInputStream(uri)
                    // `use` closes the stream even when reading throws.
                    if (stream!==null) stream.use {
                            val serviceManager = ServiceManager.getInstance(requireContext())
                            val callback = PhotoUploadCallback(
                                this,
                                requireContext()
                            )
                            // The whole image is copied into memory in 1024-byte chunks until
                            // `read` returns -1. Base64 then adds about a third: 3 MB of image
                            // becomes roughly 4 MB of text, and `DEFAULT` also inserts line
                            // breaks.
                            val buffer = ByteArrayOutputStream()
                            val chunk = ByteArray(1024)
                            while (true) {
                                val read = stream.read(chunk)
                                if (read == -1) {
                                    break
                                }
                                buffer.write(chunk, 0, read)
                            }
                            serviceManager.uploadFunctionaryPhoto(
                                callback,
                                Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT))

                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(StringRes.imageUploadErrorNoImageSelectedMessage),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: IOException) {
                    // An `IOException` from opening or reading hides the progress view and shows
                    // the no-image message.
                    e.printStackTrace();
                    setProgressVisible(false)
                    Toast.makeText(
                        requireContext(),
                        getString(StringRes.imageUploadErrorNoImageSelectedMessage),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else
            {
                Toast.makeText(
                    requireContext(),
                    getString(StringRes.imageUploadErrorNoImageSelectedMessage),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        } else if (resultCode == 64) {
            // picking failed; the message comes with the result
            Toast.makeText(requireContext(), data?.getStringExtra("extra.error") ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
        } else {
            // Any result code other than OK or 64, such as a cancelled pick, is reported as no
            // image selected.
            Toast.makeText(
                requireContext(),
                getString(StringRes.imageUploadErrorNoImageSelectedMessage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


}
