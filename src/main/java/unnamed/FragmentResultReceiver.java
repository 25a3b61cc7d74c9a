package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * A service result receiver of an officials' screen, answering on the main thread; subclasses
 * handle the codes and can show an error dialog.
 */
public class FragmentResultReceiver extends ResultReceiver {
    public final Context context;
    public final Fragment fragment;

    public FragmentResultReceiver(Context context, Fragment fragment) {
        super(new Handler(context.getMainLooper()));
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Shows the title and message with one button (its text resource) that closes the dialog.
     */
    public final void showErrorDialog(String title, String message, int buttonRes) {
        DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(context);
        builder.setTitle(title);
        builder.message = message;
        builder.setPositiveButton(buttonRes, null);
        builder.show();
    }
}
