/*
 * Shows the password reset form and sends the trimmed user name and the e-mail to
 * UserResetPasswordService once both are non-empty. sendResetRequest locks the form with
 * setBusy(true) before the request, and both error handlers of its receiver unlock it. Code 9001
 * shows the success text with an OK button; any other code shows the error text. The view fields
 * used by both come from onViewCreated, so neither may run earlier.
 */
package de.galveno.egmmobil.lib.ui.user;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.UserResetPasswordService;

import unnamed.ButtonClickAction;
import unnamed.DfbAlertDialogBuilder;
import unnamed.ServiceConfiguration;
import unnamed.DismissResultListener;
import unnamed.EditorActionHandler;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringUtils;
import unnamed.StringRes;

/**
 * Fragment to reset a password
 */
public class PasswordResetFragment extends Fragment {

    /**
     * Captured in onCreateView; sendResetRequest uses it for the service manager and the result
     * dialogs.
     */
    public Activity activity;

    public static final int DEFAULT_STATE = 0;

    public EditText usernameField;

    public EditText emailField;

    public Button sendButton;

    public RelativeLayout progressLayout;

    public PasswordResetFragment() {}

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(LayoutRes.password_reset_page, null);
        activity = getActivity();
        return layout;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onViewCreated(View layout, Bundle savedInstanceState) {
        super.onViewCreated(layout, savedInstanceState);
        final View logoSpacer = layout.findViewById(IdRes.login_logo_spacer_top);
        usernameField = (EditText) layout.findViewById(IdRes.username);
        emailField = (EditText) layout.findViewById(IdRes.mail);
        sendButton = (Button) layout.findViewById(IdRes.reset_send);
        progressLayout = (RelativeLayout) layout.findViewById(IdRes.login_progress);

        emailField.setOnEditorActionListener(new EditorActionHandler(PasswordResetFragment.this, 2));
        sendButton.setOnClickListener(new ButtonClickAction(this, 23));

        // add version text to login page
        TextView version1 = (TextView) layout.findViewById(IdRes.text1);
        TextView version2 = (TextView) layout.findViewById(IdRes.text2);
        ServiceConfiguration config = ServiceConfiguration.getInstance();
        version1.setText("Version " + config.appVersion);
        version2.setVisibility(View.GONE);

        final Bundle extras = getArguments();
        // Without arguments the spacer stays visible.
        if (extras != null) {
            // remove spacer layout if requested
            if (extras.getBoolean("showToolbarOnLogin")) {
                logoSpacer.setVisibility(View.GONE);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    public static void sendResetRequest(PasswordResetFragment fragment) {
        // Only the user name is trimmed; the e-mail is sent as typed, surrounding spaces included.
        // If either value is empty, the method does nothing and shows no message.
        String username = fragment.usernameField.getText().toString().trim();
        String email = fragment.emailField.getText().toString();

        // forward request to server
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(email)) {
            // Locked before the connectivity check, so the offline report goes to the same
            // receiver as a real response.
            fragment.setBusy(true);
            ServiceManager serviceManager = ServiceManager.getInstance(fragment.activity);
            // The receiver's own field "fragment" would hide the parameter inside it.
            final PasswordResetFragment resetFragment = fragment;
            ResultReceiver receiver = new DfbnetResultReceiver(fragment.getActivity()) {
                @Override
                public final void onSilentError(int errorResultCode, Bundle resultData) {
                    resetFragment.setBusy(false);
                }

                @Override
                public final void onOtherError(int errorResultCode, Bundle resultData) {
                    // Each branch ends by unlocking the form; only the success case adds an OK
                    // button.
                    DfbAlertDialogBuilder dlg = new DfbAlertDialogBuilder(resetFragment.activity);
                    if (errorResultCode == 9001) {
                        dlg.setNeutralButtonText(dlg.context.getString(android.R.string.ok), new DismissResultListener(4));
                        dlg.showInfo(StringRes.passwordRequestSuccess);
                    } else {
                        dlg.showInfo(StringRes.passwordRequestError);
                    }
                    resetFragment.setBusy(false);
                }
            };
            // not connected: report error code to receiver
            if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
                receiver.send(9012, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", receiver);
            bundle.putString("userName", username);
            bundle.putString("email", email);
            serviceManager.startService(UserResetPasswordService.class, bundle);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public final void setBusy(boolean busy) {
        // Busy shows the progress layout, hides the button while keeping its space (INVISIBLE, not
        // GONE) and disables the button and both fields; false reverses each of these.
        progressLayout.setVisibility(busy ? View.VISIBLE : View.GONE);
        sendButton.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
        sendButton.setEnabled(!busy);
        usernameField.setEnabled(!busy);
        emailField.setEnabled(!busy);
    }

    public PasswordResetFragment(int i) {}
}
