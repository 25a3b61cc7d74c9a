package unnamed;

import android.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The officials' dialogs shown as fragments.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * The dialog's layout, inflated into container without attaching it.
     */
    public final <T extends View> T inflateLayout(int layoutRes, LayoutInflater inflater, ViewGroup container) {
        return (T) inflater.inflate(layoutRes, container, false);
    }
}
