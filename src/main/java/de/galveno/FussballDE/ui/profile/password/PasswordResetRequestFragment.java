/*
 * Lets a user request a password reset by entering a username and tapping a button. A non-empty
 * username is posted to secureActionUrl + "/passwordForgottenRequest" without the signed-in
 * account. An empty one only shows a long toast. The response handler shows a success dialog and
 * navigates back when the response has no error message. Otherwise it shows the service's error
 * text in a dialog, and a transport failure gives a short toast. Every callback first checks that
 * the fragment is still added.
 */
package de.galveno.FussballDE.ui.profile.password;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.portal.service.vo.app.AppServiceResponse;

import java.util.HashMap;

import unnamed.Dispatcher2;
import unnamed.NetworkRequester;
import unnamed.StringUtils;
import unnamed.ErrorDialogListener;
import unnamed.SuccessDialogListener;

public class PasswordResetRequestFragment extends Fragment {

    public ViewGroup rootView;

    @InjectView(R.id.passwordRequestView) public EditText passwordRequestView;
    @InjectView(R.id.passwordRequestButton) public StandardTextView passwordRequestButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_password_reset_request, container, false);
        ButterKnife.inject(this, rootView);

        UiUtil.setActionBarTitle(getActivity(), rootView, R.string.rubric_password_forgotten);

        passwordRequestButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String username = passwordRequestView.getText().toString();
                // Only zero length is rejected; a username of spaces is still sent.
                if (!username.isEmpty()) {

                    Activity activity = getActivity();
                    ResponseHandler<Object> responseCallback = new ResponseHandler<Object>() {

                        @Override
                        public void success(Object object) {

                            // The cast comes before the isAdded check, so a response of another
                            // type throws even for a detached fragment.
                            AppServiceResponse response = (AppServiceResponse) object;

                            // The response can arrive after the fragment left its activity;
                            // getActivity would then be null and the dialogs could not be built.
                            if (!isAdded()) {
                                return;
                            }

                            Dispatcher2.hideKeyboard(getActivity());

                            if (response.getErrorMessage() == null) {

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                alertDialog.setTitle(R.string.yeah);
                                alertDialog.setMessage(R.string.password_requested);
                                // Here this is the anonymous ResponseHandler, not the fragment.
                                alertDialog.setPositiveButton(R.string.ok, new SuccessDialogListener(this));

                                alertDialog.show();
                                // Back navigation starts right after show; the dialog is built on
                                // the activity, not on this fragment's views.
                                MainActivity.instance.onBackPressed();

                            } else {

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                alertDialog.setTitle(R.string.poo);
                                alertDialog.setMessage(response.getErrorMessage());
                                alertDialog.setPositiveButton(R.string.ok, new ErrorDialogListener(this));

                                alertDialog.show();
                            }
                        }

                        @Override
                        public void error() {

                            if (!isAdded()) {
                                return;
                            }

                            Toast.makeText(getActivity(), R.string.error_pw_change_request, Toast.LENGTH_SHORT).show();
                        }
                    };

                    NetworkRequester.getInstance(activity);
                    String url = StringUtils.concat(NetworkRequester.environment.secureActionUrl, "/",
                            "passwordForgottenRequest");

                    HashMap<String, String> params = StringUtils.mapOf("username", username);

                    // The fourth argument is false, so unlike the password change in edit mode,
                    // this request does not use the signed-in account. The remaining arguments
                    // match those in PasswordEditFragment.
                    NetworkRequester.getInstance(activity).sendRequest(activity, url, responseCallback,
                            false, false, 2, params, 1, 1, false);

                } else {

                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();
                }

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both bound fields; the click listener would see null if it ran after this.
        ButterKnife.reset(this);
    }


}
