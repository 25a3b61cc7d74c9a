package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows a screenshot (its URI under "ARG_URI") and offers to share it: the share button sends the
 * picture, with the app's banner under it, to the app the user picks. kind tells who opened it
 * (0: the share navigator).
 */
public final class ShareDialogFragment extends DialogFragment {
    public final int kind;

    public ShareDialogFragment() {
        this(0);
    }

    public ShareDialogFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Uri uri = Uri.parse(getArguments().getString("ARG_URI"));
        ImageView preview = new ImageView(getActivity());
        preview.setAdjustViewBounds(true);
        // the screenshot file, read as the share step reads it (BitmapFactory)
        preview.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        return new AlertDialog.Builder(getActivity())
                .setView(preview)
                .setPositiveButton(StringIds.generic_share, (dialog, which) -> new DispatchRunnable2(uri, new DialogFragmentHolder(this), 9).run())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
