/*
 * Handles a tap on one option of an image-source dialog: it tells the host which source was picked
 * and then closes the dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ImageSourceClickListener implements View.OnClickListener {
    public final int source;
    public final ObjectWrapper host;
    public final AlertDialog dialog;

    public ImageSourceClickListener(ObjectWrapper host, AlertDialog dialog, int source) {
        this.source = source;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Source 0 selects the camera, and every other value, not just 1, selects the gallery. The
        // callback runs before dismiss, so the host gets the choice while the dialog is still
        // showing.
        switch (source) {
            case 0:
                ObjectWrapper host1 = host;
                host1.setCallback(ImageSource.CAMERA);
                dialog.dismiss();
                break;


            default:
                ObjectWrapper host2 = host;
                host2.setCallback(ImageSource.GALLERY);
                dialog.dismiss();
        }
    }
}
