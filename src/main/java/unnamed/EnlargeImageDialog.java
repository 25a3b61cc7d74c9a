package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A profile image shown large ("ARG_IMAGE_URI"), with its copyright line ("ARG_COPYRIGHT_INFO")
 * when there is one.
 */
public final class EnlargeImageDialog extends DialogFragment {
    public final int kind;

    public EnlargeImageDialog() {
        this(0);
    }

    public EnlargeImageDialog(int kind) {
        this.kind = kind;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(getActivity());
        // Keeps the image's aspect ratio when it is scaled to fit.
        image.setAdjustViewBounds(true);
        content.addView(image);
        String uri = getArguments().getString("ARG_IMAGE_URI");
        if (uri != null) {
            ImageLoader.get().load(uri).into(image, null);
        }
        String copyright = getArguments().getString("ARG_COPYRIGHT_INFO");
        if (copyright != null) {
            TextView copyrightText = new TextView(getActivity());
            copyrightText.setText(copyright);
            content.addView(copyrightText);
        }
        return new AlertDialog.Builder(getActivity())
                .setView(content)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
