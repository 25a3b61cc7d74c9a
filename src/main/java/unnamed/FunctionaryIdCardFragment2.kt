/*
 * Hosts the ID-photo upload screen. The fragment uses a container layout and sets its title
 * without an options menu. Once its own view exists, it swaps a FunctionaryIdPhotoFragment into
 * the container frame and passes it this fragment's arguments unchanged.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

class FunctionaryIdCardFragment2() : BaseFragment() {

    constructor(ignored: Int) : this()

    override fun getLayoutSpec(): LayoutSpec {
        return LayoutSpec(LayoutRes.android_x_container_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        setTitle(StringRes.functionaryIdCardImageUploadTitle)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, bundle: Bundle?): View? {
        try {
            super.onCreateView(inflater, container, bundle)
        } catch (e: Exception) {
            // If the base view creation throws, no child is added. The client is started with the
            // landing-page type and flushed, and null is returned.
            val apiClient = ApiClient.getInstance()
            apiClient.start(FavoriteListType.LANDING_PAGE, null)
            apiClient.flushPending()
            return null
        }

        val activity = activity as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()

        val idFragment = FunctionaryIdPhotoFragment()
        val arguments = getArguments()
        idFragment.setArguments(arguments)
        ft.replace(IdRes.containerFrameLayout, idFragment, null)

        // commit() runs asynchronously, so the child fragment appears only after rootView has been
        // returned.
        ft.commit()
        return rootView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
