/*
 * Builds an AlertDialog showing the match line (title - location), the info text and a preview
 * taken from thumbnail or the first URI in tags, with inputs for the medium's title and
 * description. Send disables itself and calls startUpload. startUpload shows the progress bar,
 * registers a ConnectivityReceiver for DispatchTask.ACTION_STATUS and starts
 * MediaUploadIntentService with the URI, match id, type and typed texts. While a receiver exists,
 * Cancel broadcasts DispatchTask.ACTION_CANCEL to the app's own package; otherwise it closes the
 * dialog. The public fields must be set before the dialog is created, and onDestroy unregisters
 * the receiver.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.MediaUploadIntentService;
import de.galveno.FussballDE.R;

import java.util.List;

/**
 * Asks for title and description of a photo or video chosen for a match, then starts the upload
 * and shows its progress until the upload service reports the result (ConnectivityReceiver).
 * Filled by VideoUploadTask: title and location are the match's home and guest team, videoUrl the
 * dialog's title, description its info text, recordedDate the match id, tags the medium's URI and
 * uploadId the media type (MainActivity.IMAGE_REQUEST_CODE or VIDEO_REQUEST_CODE).
 */
public class UploadDialogFragment extends DialogFragment {
    public String title;
    public String videoUrl;
    public String description;
    public Bitmap thumbnail;
    public String location;
    public String recordedDate;
    public List<String> tags;
    public int uploadId;
    public int uploadType;
    public ProgressBar progressBar;
    public ConnectivityReceiver statusReceiver;

    public UploadDialogFragment() {
    }

    public UploadDialogFragment(int kind) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // uploadType is copied from uploadId here, so a change to uploadId after the dialog is
        // created does not reach startUpload.
        uploadType = uploadId;
        View view = getActivity().getLayoutInflater().inflate(LayoutIds.dialog_media_upload, null);
        ((TextView) view.findViewById(R.id.media_upload_match)).setText(title + " - " + location);
        ((TextView) view.findViewById(R.id.media_upload_info)).setText(description);
        ImageView image = view.findViewById(R.id.media_upload_thumbnail);
        if (thumbnail != null) {
            image.setImageBitmap(thumbnail);
        } else if (tags != null && !tags.isEmpty()) {
            // With no bitmap, the preview is loaded from the first URI. With neither a bitmap nor
            // a URI, the image view stays empty.
            ImageLoader.get().load(android.net.Uri.parse(tags.get(0))).into(image, null);
        }
        progressBar = view.findViewById(R.id.media_upload_progress);
        final EditText titleInput = view.findViewById(R.id.media_upload_title);
        final EditText descriptionInput = view.findViewById(R.id.media_upload_description);
        // Both buttons get null listeners here and real ones in the show listener. A listener set
        // directly on the shown button replaces AlertDialog's auto-dismiss, so the dialog stays
        // open during the upload.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(videoUrl)
                .setView(view)
                .setPositiveButton(R.string.media_upload_send, null)
                .setNegativeButton(R.string.media_upload_cancel, null)
                .create();
        dialog.setOnShowListener(shown -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // Disabling Send first keeps a second tap from starting another upload and
                // registering a second receiver.
                v.setEnabled(false);
                startUpload(dialog, titleInput.getText().toString(), descriptionInput.getText().toString());
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                // A non-null receiver means an upload is running. Cancel then only asks the
                // service to stop and leaves the dialog open.
                if (statusReceiver != null) {
                    Intent cancel = new Intent(DispatchTask.ACTION_CANCEL);
                    cancel.setPackage(getActivity().getPackageName());
                    getActivity().sendBroadcast(cancel);
                } else {
                    dialog.dismiss();
                }
            });
        });
        return dialog;
    }

    /** Starts the upload service and follows its progress broadcasts. */
    public void startUpload(AlertDialog dialog, String mediaTitle, String mediaDescription) {
        progressBar.setVisibility(View.VISIBLE);
        statusReceiver = new ConnectivityReceiver(this, dialog);
        getActivity().registerReceiver(statusReceiver, new IntentFilter(DispatchTask.ACTION_STATUS));
        Intent upload = new Intent(getActivity(), MediaUploadIntentService.class);
        // Precondition: tags holds at least one URI; a null or empty list throws here, after the
        // progress bar is shown and the receiver registered.
        upload.putExtra(DispatchTask.EXTRA_URI, tags.get(0));
        upload.putExtra(DispatchTask.EXTRA_MATCH_ID, recordedDate);
        upload.putExtra(DispatchTask.EXTRA_TYPE, uploadType);
        upload.putExtra(DispatchTask.EXTRA_TITLE, mediaTitle);
        upload.putExtra(DispatchTask.EXTRA_DESCRIPTION, mediaDescription);
        getActivity().startService(upload);
    }

    @Override
    public void onDestroy() {
        if (statusReceiver != null) {
            // Clearing the field after unregistering keeps a repeated onDestroy from unregistering
            // again, which would throw IllegalArgumentException.
            MainActivity.instance.unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
        super.onDestroy();
    }
}
