package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The modal spinner the officials' screens show while a request runs.
 */
public final class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
