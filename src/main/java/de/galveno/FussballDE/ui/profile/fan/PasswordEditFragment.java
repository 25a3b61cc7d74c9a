/*
 * Shows a form that either changes the signed-in user's password or completes a password reset,
 * and sends the result to the service. onCreateView inflates the layout, binds the views and
 * relabels the first field by mode. It also attaches validators to both new-password fields and
 * registers them in a ValidationGroup whose listener is a FormSubmitListener. validateConfirmation
 * writes one shared match result onto both new-password fields. submitPassword reads the field
 * texts, picks URL and parameters by mode and sends them with a PasswordResultHandler. mode, and
 * for a reset also username and activationCode, must be set before the view is created or
 * submitted.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.app.Activity;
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
import de.galveno.FussballDE.global.views.HeaderTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import unnamed.Dispatcher2;
import unnamed.NetworkRequester;
import unnamed.PasswordResultHandler;
import unnamed.ValidationGroup;
import unnamed.NewPasswordSecondaryValidator;
import unnamed.ConfirmPasswordSecondaryValidator;
import unnamed.FormSubmitListener;
import unnamed.PasswordValidator;
import unnamed.StringUtils;

public class PasswordEditFragment extends Fragment {

    public ViewGroup rootView;

    @InjectView(R.id.tvHeaderTitle) public TextView headerTitle;
    @InjectView(R.id.ivHeaderLogo) public ImageView headerLogo;
    @InjectView(R.id.ibHeaderPrimary) public ImageButton headerPrimary;

    @InjectView(R.id.headerText) public HeaderTextView header;
    @InjectView(R.id.oldPassword) public AFField oldPassword;
    @InjectView(R.id.newPassword) public AFField newPassword;
    @InjectView(R.id.newPasswordConfirm) public AFField newPasswordConfirm;
    @InjectView(R.id.changePasswordButton) public FormActionButton changePasswordButton;


    /**
     * Must be assigned before onCreateView runs: a switch on a null enum throws
     * NullPointerException.
     */
    public PasswordEditMode mode;
    /**
     * May arrive percent-encoded; submitPassword decodes it before sending.
     */
    public String username;
    public String activationCode;

    public enum PasswordEditMode {
        EDIT_PASSWORD, RESET_PASSWORD
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_password_edit, container, false);
        // All @InjectView fields stay null until this call, so it must come before the header and
        // form setup below.
        ButterKnife.inject(this, rootView);

        // title
        headerTitle.setText(getResources().getString(R.string.title_change_password));
        headerTitle.setVisibility(View.VISIBLE);
        headerLogo.setVisibility(View.GONE);
        headerPrimary.setVisibility(View.GONE);

        // The first field serves two roles: it holds the old password when editing and the reset
        // code when resetting.
        switch (mode) {
            case EDIT_PASSWORD :
                header.setText(R.string.change_password_headline);
                oldPassword.setLabel(getString(R.string.change_password_old));
                break;
            case RESET_PASSWORD :
                header.setText(R.string.change_password_headline_reset);
                oldPassword.setLabel(getString(R.string.code));
                break;
        }

        // set validators for password fields
        newPassword.setPrimaryValidator(new PasswordValidator(getActivity()));
        newPasswordConfirm.setPrimaryValidator(new PasswordValidator(getActivity()));

        // set secondary validators for comparing both password fields
        newPassword.setSecondaryValidator(new NewPasswordSecondaryValidator(this), false);
        newPasswordConfirm.setSecondaryValidator(new ConfirmPasswordSecondaryValidator(this), false);

        // create a form validator and register the password fields
        ValidationGroup formValidator = new ValidationGroup();
        formValidator.addField(newPassword);
        formValidator.addField(newPasswordConfirm);
        formValidator.listener = new FormSubmitListener(this);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so validateConfirmation and anything reading the views after
        // this point see null.
        ButterKnife.reset(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Compares password with the confirmation field's text by exact, case-sensitive String.equals,
     * then gives both new-password fields the same status. For example, "abc1" against "abc1"
     * marks both VALID with no message. "abc1" against "Abc1" marks both INVALID with the mismatch
     * text. password must not be null.
     */
    public final void validateConfirmation(String password, AFField confirmPasswordField) {

        // Returns without changing anything once the views have been reset or were never bound.
        if (confirmPasswordField == null || newPassword == null || newPasswordConfirm == null) {
            return;
        }

        if (password.equals(confirmPasswordField.getText().toString())) {

            // input fields are both valid
            newPassword.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));
            newPasswordConfirm.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));

        } else {

            // input fields are both INVALID
            newPassword.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID, getString(R.string.signup_password_dont_match)));
            newPasswordConfirm.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID, getString(R.string.signup_password_dont_match)));
        }

    }


    // transmit the new password to the service
    public static void submitPassword(PasswordEditFragment fragment) {

        Dispatcher2.hideKeyboard(fragment.getActivity());

        String username = null;
        String activationCode = null;
        String oldPassword = fragment.oldPassword.getText().toString();
        String newPassword = fragment.newPassword.getText().toString();

        Map<String, String> params = null;

        String url = null;


        switch (fragment.mode) {
            case EDIT_PASSWORD :
                NetworkRequester.getInstance(fragment.getActivity());
                url = StringUtils.concat(NetworkRequester.environment.privateActionUrl, "/", "changePassword");
                // Example: editing with old "a" and new "b" posts {"password-old": "a",
                // "password": "b"} to privateActionUrl + "/changePassword".
                params = StringUtils.mapOf("password-old", oldPassword, "password", newPassword);
                break;
            case RESET_PASSWORD :

                try {

                    // the username can include correctly encoded characters like %20 for whitespace, so decode it initially
                    username = URLDecoder.decode(fragment.username, "UTF-8");

                } catch (UnsupportedEncodingException e) {

                    username = fragment.username;
                }

                // Sent unchanged, unlike the username.
                activationCode = fragment.activationCode;

                NetworkRequester.getInstance(fragment.getActivity());
                url = StringUtils.concat(NetworkRequester.environment.secureActionUrl, "/", "passwordForgottenConfirmation");
                // Reset mode targets the public service and sends username and activation code
                // along with both passwords. The code typed into the first field goes out as
                // "password-old".
                params = StringUtils.mapOf("username", username, "activation-code", activationCode);
                params.put("password-old", oldPassword);
                params.put("password", newPassword);
                break;
        }

        Activity activity = fragment.getActivity();
        // Changing the password needs the signed-in account; the reset confirmation does not.
        NetworkRequester.getInstance(activity).sendRequest(activity, url, new PasswordResultHandler(fragment),
                fragment.mode == PasswordEditMode.EDIT_PASSWORD, false, 2, params, 1, 1, false);

    }

}
