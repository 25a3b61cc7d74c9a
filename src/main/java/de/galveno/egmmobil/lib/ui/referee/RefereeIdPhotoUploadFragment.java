/*
 * Lets the referee pick an ID photo, uploads it and shows the photo's review status. onViewCreated
 * wires the upload button, then fetches the ID card. The fetch's error callbacks, and the same
 * fetch rerun by update, call refreshPhotoStatus to show the stored current and unconfirmed photos
 * and the status label. onActivityResult reads the picked image fully into memory, previews it,
 * encodes it as Base64 and sends it with uploadRefereePhoto, whose callbacks only report errors.
 */
package de.galveno.egmmobil.lib.ui.referee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.app.Fragment;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.RefereeIdCardVo;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Observable;
import java.util.Observer;

import unnamed.ButtonClickAction;
import unnamed.DfbAlertDialogBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringRes;

public class RefereeIdPhotoUploadFragment extends Fragment implements Observer {

	public View progressView;

	public ImageView unconfirmedPhotoView;

	@Override
	public void onActivityResult(int resultCode, int plugin_id, Intent data) {
		super.onActivityResult(resultCode, plugin_id, data);
		// The switch reads the second parameter, plugin_id: RESULT_OK reads and uploads the image,
		// 64 shows the picker's error text, and any other value reports that no image was chosen.
		switch (plugin_id) {
			case Activity.RESULT_OK:
				// This path expects data carrying the image URI.
				Uri imageURI = data.getData();

				try {
					final InputStream imageStream = getContext().getContentResolver().openInputStream(imageURI);
					final ByteArrayOutputStream baos = new ByteArrayOutputStream();

					// The stream is copied in 1024-byte chunks until read returns -1; a 2500-byte
					// image, for example, takes reads of 1024, 1024 and 452 bytes. The finally
					// block closes the stream even when a read fails, and that IOException then
					// reaches the handler below.
					int buffersize = 1024;
					byte[] buffer = new byte[buffersize];

					int len = 0;
					try {
						while ((len = imageStream.read(buffer)) != -1) {
							baos.write(buffer, 0, len);
						}
					} finally {
						imageStream.close();
					}

					byte[] photoBytes = baos.toByteArray();

					// Base64.DEFAULT inserts line breaks into the text; the whole string goes to
					// the upload call.
					String encodedBase64Photo = Base64.encodeToString(photoBytes, Base64.DEFAULT);
					// The label says "unchecked" once the photo is read, before the upload has finished.
					unconfirmedPhotoView.setImageURI(imageURI);
					((TextView) this.getView().findViewById(IdRes.lblStatus)).setText("Foto ist ungeprüft");
					ServiceManager serviceManager = ServiceManager.getInstance(getActivity());
					// Silent upload errors are ignored, and no callback here refreshes the status
					// label; only error codes other than 9001 show a dialog.
					serviceManager.uploadRefereePhoto(new DfbnetResultReceiver(getActivity(), null) {
						@Override
						public void onSilentError(int errorCode, Bundle errorBundle) {
						}

						@Override
						public void onOtherError(int errorCode, Bundle errorBundle) {
							if (errorCode != 9001) {
								new DfbAlertDialogBuilder(RefereeIdPhotoUploadFragment.this.getActivity()).showError(StringRes.refereeIdCardErrNoValidId);
							}
						}

					}, encodedBase64Photo);
				} catch (FileNotFoundException e) {
					// Read failures are logged and shown. Nothing is uploaded, and the label is left
					// as it was.
					e.printStackTrace();
					Toast.makeText(getContext(), "Bild konnte nicht gelesen werden", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getContext(), "Bild konnte nicht gelesen werden", Toast.LENGTH_SHORT).show();
				}
				break;
			case 64: // image picker error
				Context context = getContext();
				// Falls back to a generic message when data or its extra.error string is missing.
				String error = data != null ? data.getStringExtra("extra.error") : null;
				Toast.makeText(context, error == null ? "Unknown Error!" : error, Toast.LENGTH_SHORT).show();
				break;
			default:
				Toast.makeText(getContext(), "Kein Bild ausgewählt", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(LayoutRes.referee_id_photo, container, false);

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		getResources();
		this.unconfirmedPhotoView = (ImageView) getView().findViewById(IdRes.unconfimedPhoto);
		/**
		 * init progress view
		 */
		this.progressView = view.findViewById(IdRes.progress_webview);

		((Button) getView().findViewById(IdRes.btnUpload)).setOnClickListener(new ButtonClickAction(this, 29));

		// Fetching the card when the view is created lets refreshPhotoStatus show the stored
		// photos. A silent error and code 9001 both refresh; any other code shows a dialog.
		ServiceManager.getInstance(getActivity()).fetchRefereeIdCard(new DfbnetResultReceiver(getActivity(), null) {
			@Override
			public void onSilentError(int errorCode, Bundle errorBundle) {
				refreshPhotoStatus(RefereeIdPhotoUploadFragment.this);
			}

			@Override
			public void onOtherError(int errorCode, Bundle errorBundle) {
				if (errorCode != 9001) {
					new DfbAlertDialogBuilder(RefereeIdPhotoUploadFragment.this.getActivity()).showError(StringRes.refereeIdCardErrNoValidId);
				} else {
					refreshPhotoStatus(RefereeIdPhotoUploadFragment.this);
				}
			}

		});
	}

	public static void refreshPhotoStatus(RefereeIdPhotoUploadFragment instance) {
		// The fragment must still be attached and have a view. The card is read from storage, not
		// taken from the callback.
		RefereeIdCardVo idCard = PersistenceFacadeFactory.getInstance(instance.getActivity().getApplicationContext()).loadRefereeIdCard();

		if (idCard != null) {
			// Each image is replaced only when its stored bitmap is non-null, so a missing bitmap
			// leaves the previous image in place.
			if (idCard.getPhotoBitmap() != null) ((ImageView) instance.getView().findViewById(IdRes.photo)).setImageBitmap(idCard.getPhotoBitmap());
			if (idCard.getUnconfimedPhotoBitmap() != null)
				((ImageView) instance.getView().findViewById(IdRes.unconfimedPhoto)).setImageBitmap(idCard.getUnconfimedPhotoBitmap());
			if (idCard.getPhotoStatusInt() != null) {
				int photoStatus = idCard.getPhotoStatusInt();
				String status = null;
				// Statuses 1 to 4 each get their own label; for example, 3 gives the checked text.
				// Any other number is labelled invalid, and a null status leaves the label
				// unchanged.
				switch (photoStatus) {
					case 1:
						status = "Kein Foto vorhanden";
						break;
					case 2:
						status = "Foto ist ungeprüft";
						break;
					case 3:
						status = "Foto ist geprüft";
						break;
					case 4:
						status = "Foto ist abgelehnt";
						break;
					default:
						status = "Foto ist ungültig";
						break;
				}
				((TextView) instance.getView().findViewById(IdRes.lblStatus)).setText(status);
			}
		}
		/**
		 * hide progress view
		 */
		if (instance.progressView.getVisibility() == View.VISIBLE) {
			instance.progressView.setVisibility(View.GONE);
		}
	}

	@Override
	public void update(Observable o, Object arg) {

		// Runs the same fetch and refresh as onViewCreated rather than reading storage directly.
		ServiceManager.getInstance(getActivity()).fetchRefereeIdCard(new DfbnetResultReceiver(getActivity(), null) {
			@Override
			public void onSilentError(int errorCode, Bundle errorBundle) {
				refreshPhotoStatus(RefereeIdPhotoUploadFragment.this);
			}

			@Override
			public void onOtherError(int errorCode, Bundle errorBundle) {
				if (errorCode != 9001) {
					new DfbAlertDialogBuilder(RefereeIdPhotoUploadFragment.this.getActivity()).showError(StringRes.refereeIdCardErrNoValidId);
				} else {
					refreshPhotoStatus(RefereeIdPhotoUploadFragment.this);
				}
			}
		});
	}

}
