/*
 * Shows a form for changing the account email. onCreateView inflates the layout and binds its
 * views, then turns the shared header into a plain titled bar. It attaches a validator to each
 * email field and passes clicks on the change button to a ProfileEditClickListener.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;


public class EmailEditFragment extends Fragment {
	public EmailEditFragment() {

	}

	public ViewGroup rootView;

	@InjectView(R.id.fragment_header_title) public TextView headerTitle;
	@InjectView(R.id.fragment_header_logo) public ImageView headerLogo;
	@InjectView(R.id.fragment_header_primary) public ImageButton headerPrimary;

	// form
	@InjectView(R.id.general_email) public AFField email;
	@InjectView(R.id.general_email_confirm) public AFField emailConfirm;
	@InjectView(R.id.general_email_edit) public FormActionButton changeEmailButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself.
		rootView = (ViewGroup) inflater.inflate(R.layout.email_edit_fragment, container, false);
		// Must run before the lines below, since every annotated field stays null until inject
		// fills it from rootView.
		ButterKnife.inject(this, rootView);

		headerTitle.setText(getResources().getString(R.string.general_header_change_email));
		headerTitle.setVisibility(View.VISIBLE);
		headerLogo.setVisibility(View.GONE);
		headerPrimary.setVisibility(View.GONE);

		// Both fields get a secondary validator that is built around this fragment; the
		// confirmation field uses its own validator type.
		email.setSecondaryValidator(new EmailValidator(this), true);
		emailConfirm.setSecondaryValidator(new ConfirmEmailValidator(this), true);

		// Submission is handled by ProfileEditClickListener (action 1).
		changeEmailButton.setOnClickListener(new ProfileEditClickListener(this, 1));

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

	}
}
