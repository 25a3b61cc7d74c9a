package unnamed;

import android.app.Fragment;

/**
 * An activity that shows screens in its content frame.
 */
public interface FragmentHost {
    void showFragment(Fragment fragment, String tag, boolean addToBackStack);
}
