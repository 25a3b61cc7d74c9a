package unnamed;

import android.app.Fragment;

/**
 * The login activity while it is shown: the navigator puts the login screens into it.
 */
public interface LoginHost {
    void showFragment(Fragment fragment, String tag, boolean addToBackStack);
}
