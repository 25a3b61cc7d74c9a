/*
 * Shows the referee's stored ID card, or an error message in its place. onCreateView fills the
 * fields with placeholders, and onResume requests the card from the network. showIdCard, called
 * from the fetch's error callbacks and from update, reads the card from storage and chooses one of
 * four error texts or the card details. Each showIdCard call ends by hiding the progress view.
 */
package de.galveno.egmmobil.lib.ui.referee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.RefereeIdCardVo;

import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.DfbAlertDialogBuilder;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LayoutSpec;
import unnamed.StringRes;

public class RefereeIdFragment extends BaseFragment implements Observer {

	public View progressView;

	public static final int DEFAULT_STATE = 0;

	public RefereeIdFragment() {
	}

	@Override
	public LayoutSpec getLayoutSpec() {
		return new LayoutSpec(LayoutRes.referee_id);
	}

	public void showIdCard() {
		// Checks run in order: no card, no photo, missing or empty valid-until, expired. Only a
		// card passing all four fills the fields. Each failed check shows the shared error view;
		// only the missing-photo case also replaces the contact text set in onCreateView.
		RefereeIdCardVo idCard = PersistenceFacadeFactory.getInstance(context.getApplicationContext()).loadRefereeIdCard();

		if (idCard != null) {
			if (idCard.getPhotoBitmap() == null) {
				getView().findViewById(IdRes.errorView).setVisibility(View.VISIBLE);
				((TextView) getView().findViewById(IdRes.errorDesc)).setText(StringRes.refereeIdCardErrNoValidPhoto);
				((TextView) getView().findViewById(IdRes.errorDescContact)).setText(StringRes.refereeIdCardErrNoValidPhotoDesc);
			} else if (idCard.getValidUntil() == null || "".equalsIgnoreCase(idCard.getValidUntil())) {
				getView().findViewById(IdRes.errorView).setVisibility(View.VISIBLE);
				((TextView) getView().findViewById(IdRes.errorDesc)).setText(StringRes.refereeIdCardErrNoId);
			} else {
				Date currentDate = new Date();
				// Compared with the current time, so a card whose expiry moment has passed counts
				// as expired; the message puts the German-style expiry date into the resource
				// string.
				if (currentDate.after(idCard.getValidUntilDate())) {
					getView().findViewById(IdRes.errorView).setVisibility(View.VISIBLE);
					String errorDesc = String.format(this.getResources().getString(StringRes.refereeIdCardErrNoValidId), idCard.getValidUntilGerman());
					((TextView) getView().findViewById(IdRes.errorDesc)).setText(errorDesc);
				} else {
					((TextView) getView().findViewById(IdRes.txtName)).setText(idCard.getName());
					((TextView) getView().findViewById(IdRes.txtBirthdate)).setText(idCard.getBirthdateGerman());
					((TextView) getView().findViewById(IdRes.txtRegion)).setText(idCard.getUnit());
					((TextView) getView().findViewById(IdRes.txtPass)).setText(idCard.getPassnumber());
					((TextView) getView().findViewById(IdRes.txtLV)).setText(idCard.getAssociationName());
					((TextView) getView().findViewById(IdRes.txtValidUntil)).setText(idCard.getValidUntilGerman());
					((ImageView) getView().findViewById(IdRes.photo)).setImageBitmap(idCard.getPhotoBitmap());
					((ImageView) getView().findViewById(IdRes.lv)).setImageBitmap(idCard.getLVBitmap());
				}
			}
		} else {
			getView().findViewById(IdRes.errorView).setVisibility(View.VISIBLE);
			((TextView) getView().findViewById(IdRes.errorDesc)).setText(StringRes.refereeIdCardErrNoData);
		}

		/**
		 * hide progress view
		 */
		if (this.progressView.getVisibility() == View.VISIBLE) {
			this.progressView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setHasOptionsMenu(false);
		setTitle(StringRes.refereeIdCardLabel);
		PersistenceFacadeFactory.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// If the base view setup throws, the fragment gives up its view: it starts the landing
			// page list on the shared ApiClient, flushes pending work and returns null, so none of
			// the field setup below runs.
			super.onCreateView(inflater, container, savedInstanceState);
		} catch (Exception e) {
			ApiClient apiClient = ApiClient.getInstance();
			apiClient.start(FavoriteListType.LANDING_PAGE, null);
			apiClient.flushPending();
			return null;
		}

		/**
		 * init progress view
		 */
		this.progressView = rootView.findViewById(IdRes.progress_webview);
		((TextView) rootView.findViewById(IdRes.errorDescContact)).setText(StringRes.refereeIdCardErrDesc);
		((TextView) rootView.findViewById(IdRes.txtName)).setText("...");
		((TextView) rootView.findViewById(IdRes.txtBirthdate)).setText("...");
		((TextView) rootView.findViewById(IdRes.txtRegion)).setText("...");
		((TextView) rootView.findViewById(IdRes.txtPass)).setText("...");
		((TextView) rootView.findViewById(IdRes.txtLV)).setText("...");
		((TextView) rootView.findViewById(IdRes.txtValidUntil)).setText("...");
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Refetches on every resume. A silent error and error code 9001 both fall back to the
		// stored card; any other error code only shows a dialog.
		ServiceManager.getInstance(getActivity()).fetchRefereeIdCard(new DfbnetResultReceiver(getActivity(), this) {
            @Override
			public void onSilentError(int errorCode, Bundle errorBundle) {
				showIdCard();
			}

            @Override
			public void onOtherError(int errorCode, Bundle errorBundle) {
				if (errorCode != 9001) {
					new DfbAlertDialogBuilder(RefereeIdFragment.this.getActivity()).showError(StringRes.refereeIdCardErrNoValidId);
				} else {
					showIdCard();
				}
			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		/**
		 * init progress view
		 */
		this.progressView = view.findViewById(IdRes.progress_webview);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Redraws from storage; neither the observable nor the argument is read.
		showIdCard();
	}

	public RefereeIdFragment(int i) {
	}

}
