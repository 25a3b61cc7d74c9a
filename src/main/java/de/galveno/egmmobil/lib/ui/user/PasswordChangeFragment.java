/*
 * Drives the password change form through a step counter. Step 1 compares the old password
 * locally, step 2 asks UserCheckPasswordService to check the new password against the policy, step
 * 3 checks that the confirmation matches, and step 4 runs UserChangePasswordService. Non-compliant
 * policy messages from persistence fill criterionMessages. showMessages either displays up to two
 * of them and stops the sequence, or, while step is between 1 and 3, advances step and calls
 * runStep again. Service errors arrive in receiver callbacks that unlock the form or, for code
 * 9001 after a change, start a login with the new password.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.UserChangePasswordService;
import de.galveno.egmmobil.lib.network.services.UserCheckPasswordService;
import de.galveno.egmmobil.lib.vo.PolicyCriterionMessageVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ButtonClickAction;
import unnamed.FavoriteListType;
import unnamed.DfbAlertDialogBuilder;
import unnamed.ServiceConfiguration;
import unnamed.EditorActionHandler;
import unnamed.FocusChangeHandler;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringUtils;
import unnamed.StringRes;
import unnamed.ViewToggler;

/**
 * Fragment to change user password
 */
public class PasswordChangeFragment extends Fragment {

    public static final int STEP_NONE = 0;

    /**
     * Receiver passed in the arguments; it is forwarded to the login started after a successful
     * change and may be null.
     */
    public ResultReceiver callback;

    public String userName;

    /**
     * Password passed in the arguments; when non-empty, the old-password field is hidden and this
     * value is sent to both services instead of the field text.
     */
    public String password;

    public Activity activity;

    public EditText oldPasswordField;

    public EditText newPasswordField;

    public EditText confirmPasswordField;

    public Button changeButton;

    public RelativeLayout progressLayout;

    public ImageView logoImage;

    public View messagesLayout;

    public TextView messagesView;

    /**
     * Holds the non-compliant stored messages plus locally added ones; loadPolicyMessages refills
     * it and showMessages reads it, so it must be filled before showMessages runs.
     */
    public final ArrayList<PolicyCriterionMessageVo> criterionMessages = new ArrayList<>();

    /**
     * Set by showMessages: true exactly when at least one criterion message exists.
     */
    public boolean hasErrors;

    /**
     * Current position in the 1 to 4 sequence; STEP_NONE stops the automatic advancing in
     * showMessages. The parameter of runStep shadows this field, so both are updated wherever the
     * sequence moves on.
     */
    public int step = STEP_NONE;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(LayoutRes.password_change_page, null);
        activity = getActivity();
        return layout;
    }

    @Override
    public final void onViewCreated(View layout, Bundle savedInstanceState) {
        super.onViewCreated(layout, savedInstanceState);
        final View logoSpacer = layout.findViewById(IdRes.login_logo_spacer_top);
        logoImage = (ImageView) layout.findViewById(IdRes.logo);
        messagesLayout = layout.findViewById(IdRes.messages_layout);
        messagesView = (TextView) layout.findViewById(IdRes.messages);
        oldPasswordField = (EditText) layout.findViewById(IdRes.old_password);
        newPasswordField = (EditText) layout.findViewById(IdRes.new_password);
        confirmPasswordField = (EditText) layout.findViewById(IdRes.new_password_2);
        changeButton = (Button) layout.findViewById(IdRes.change_send);
        progressLayout = (RelativeLayout) layout.findViewById(IdRes.login_progress);

        confirmPasswordField.setOnEditorActionListener(
                new EditorActionHandler(this, 1));
        changeButton.setOnClickListener(
                new ButtonClickAction(this, 22));

        // set user password
        oldPasswordField.setText(password);

        // hide old password field if password is known from this user session
        boolean userLoggedIn = !TextUtils.isEmpty(password);
        if (userLoggedIn) {
            oldPasswordField.setVisibility(View.GONE);
            oldPasswordField.setOnFocusChangeListener(oldPasswordFocusListener);
        }
        newPasswordField.setOnFocusChangeListener(newPasswordFocusListener);
        confirmPasswordField.setOnFocusChangeListener(confirmPasswordFocusListener);

        // add version text to page
        TextView version1 = (TextView) layout.findViewById(IdRes.text1);
        TextView version2 = (TextView) layout.findViewById(IdRes.text2);
        ServiceConfiguration config = ServiceConfiguration.getInstance();
        version1.setText("Version " + config.appVersion);
        version2.setVisibility(View.GONE);

        // store callback
        final Bundle extras = getArguments();
        if (extras != null) {
            callback = extras.getParcelable("callback");
            String logoutMsg = extras.getString("logoutMessage");

            // show message if available
            if (!TextUtils.isEmpty(logoutMsg)) {
                new DfbAlertDialogBuilder(activity).showInfoText(logoutMsg);
            }

            // remove spacer layout if requested
            if (extras.getBoolean("showToolbarOnLogin")) {
                logoSpacer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            // Read in onCreate, before onViewCreated, so password is already set when the
            // old-password field is filled and hidden; the current value is kept when a key is
            // missing.
            userName = extras.getString("userName", userName);
            password = extras.getString("password", password);
        }
    }


    /**
     * Builds the message text, returns the form to idle, then either shows the errors and stops
     * the sequence or moves to the next step. Example: with five messages the first two lines are
     * followed by "- ... (+3)".
     */
    public final void showMessages() {
        // build message text from criterion
        StringBuilder sb = new StringBuilder();
        hasErrors = false;

        if (criterionMessages.size() > 0) {
            hasErrors = true;
            // show only 2 or less messages
            int messagesShown = 0;
            // At most two messages are taken, so i is 0 or 1 here and only the second entry gets a
            // leading newline.
            for (int i = 0; i < criterionMessages.size() && messagesShown < 2; i++) {
                PolicyCriterionMessageVo criterionMessage = criterionMessages.get(i);
                if (i > 0) {
                    sb.append("\n");
                }
                sb.append("- ").append(criterionMessage.getCriterion());
                messagesShown++;
            }
        }
        // Unlocks the button with saveState false, so the enabled state of the fields is left as
        // it is.
        setFormState(false, false);

        // show view
        if (hasErrors) {
            step = STEP_NONE;
            // remain counts the messages not listed; with one or two messages it is 0 or negative
            // and no suffix is added.
            int remain = criterionMessages.size() - 2;
            if (remain > 0) {
                sb.append("\n- ... (+" + remain + ")");
            }
            messagesView.setText(sb);
            toggleMessages(true);
        } else {
            // auto execute next step if necessary
            if (step > STEP_NONE && step < 4) {
                runStep(++step);
            } else {
                toggleMessages(false);
            }
        }
    }

    /**
     * Replaces criterionMessages with the stored non-compliant messages, skipping null entries; a
     * null or empty result leaves the list empty. Any remaining message resets step so the
     * automatic sequence halts.
     */
    public final void loadPolicyMessages() {
        // load criterion messages
        List<PolicyCriterionMessageVo> messages = PersistenceFacadeFactory.getInstance(getActivity()).loadPolicyCriterionMessages();
        criterionMessages.clear();
        if (messages != null && messages.size() > 0) {
            for (PolicyCriterionMessageVo message : messages) {
                if (message != null && !message.isCompliant()) {
                    criterionMessages.add(message);
                }
            }
        }

        // stop execution if errors present
        if (criterionMessages.size() > 0) {
            step = STEP_NONE;
        }
    }

    /**
     * Switches between the logo and the message area, both assigned in onViewCreated.
     */
    public final void toggleMessages(boolean show) {
        if (show) {
            ViewToggler.switchTo(logoImage, messagesLayout);
        } else {
            ViewToggler.switchTo(messagesLayout, logoImage);
        }
    }

    /**
     * changeState true shows the progress layout and hides and disables the button; saveState
     * decides whether the three password fields are locked or unlocked too, so with false they
     * keep their current state.
     */
    public final void setFormState(boolean changeState, boolean saveState) {
        progressLayout.setVisibility(changeState ? View.VISIBLE : View.GONE);
        changeButton.setVisibility(changeState ? View.INVISIBLE : View.VISIBLE);
        changeButton.setEnabled(!changeState);
        if (saveState) {
            oldPasswordField.setEnabled(!changeState);
            newPasswordField.setEnabled(!changeState);
            confirmPasswordField.setEnabled(!changeState);
        }
    }

    /**
     * Runs one step with the current field texts and falls through to later steps in the same call
     * when a check passes. Steps 2 and 4 return after starting a service, so anything further
     * happens through the receiver callbacks and showMessages.
     */
    public final void runStep(int step) {
        String oldPass = oldPasswordField.getText().toString();
        String newPass = newPasswordField.getText().toString();
        String confirmPass = confirmPasswordField.getText().toString();

        // check old password
        if (step == 1) {
            // Compares with the known password, not the server's. A hidden field or an unknown
            // password always passes.
            if (oldPasswordField.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(password) && !oldPass.equals(password)) {
                loadPolicyMessages();
                criterionMessages.add(new PolicyCriterionMessageVo(
                        "OLD_PASSWORD_WRONG",
                        activity.getString(StringRes.passwordNotMatch),
                        false,
                        1
                ));
                this.step = STEP_NONE;
                showMessages();
                return;
            } else if (this.step != STEP_NONE) {
                // With a running sequence the field advances too, so showMessages later continues
                // from the right step. With STEP_NONE only the local value moves to 2, so this
                // call still runs step 2 but the field stays at STEP_NONE. Example: this.step 1
                // sets both to 2.
                step = ++this.step;
            } else {
                step++;
            }
        }

        // check policy changes
        if (step == 2 && !TextUtils.isEmpty(newPass.trim())) {
            setFormState(true, false);
            ServiceManager serviceManager = ServiceManager.getInstance(activity);
            // onSilentError only unlocks the button; onOtherError reloads the stored policy
            // messages and lets showMessages either show them or advance the sequence.
            ResultReceiver receiver = new DfbnetResultReceiver(getActivity()) {
                @Override
                public final void onSilentError(int errorResultCode, Bundle resultData) {
                    setFormState(false, false);
                }

                @Override
                public final void onOtherError(int errorResultCode, Bundle resultData) {
                    loadPolicyMessages();
                    showMessages();
                }
            };
            // not connected: report error code to receiver
            if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
                receiver.send(9012, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", receiver);
            bundle.putString("userName", userName);
            // Sends the password from the arguments, or the old-password field text when none was passed.
            bundle.putString("password", TextUtils.isEmpty(password) ? oldPass : password);
            bundle.putString("passwordNew", newPass);
            serviceManager.startService(UserCheckPasswordService.class, bundle);
            return;
        }

        // match passwords
        if (step == 3 && !TextUtils.isEmpty(newPass.trim())) {
            // A mismatch adds a local message after the stored ones so they are shown together and
            // stops the sequence; showMessages unlocks the button again right after it is locked
            // here.
            if (!newPass.equals(confirmPass)) {
                setFormState(true, false);
                loadPolicyMessages();
                criterionMessages.add(new PolicyCriterionMessageVo(
                        "PASSWORDS_NOT_EQUAL",
                        activity.getString(StringRes.passwordsMustBeIdentical),
                        false,
                        1
                ));
                this.step = STEP_NONE;
                showMessages();
                return;
            } else {
                // On a match earlier messages are hidden; with a running sequence both counters
                // advance so this call falls through to step 4, otherwise the call ends here.
                toggleMessages(false);
                if (this.step != STEP_NONE) {
                    step = ++this.step;
                }
            }
        }

        // change password
        if (step == 4) {
            // Locks the fields as well as the button for the final request, since saveState is
            // true; the non-9001 error paths unlock them again with the same flag.
            toggleMessages(false);
            setFormState(true, true);
            ServiceManager serviceManager = ServiceManager.getInstance(activity);
            ResultReceiver receiver = new DfbnetResultReceiver(getActivity()) {
                @Override
                public final void onSilentError(int errorResultCode, Bundle resultData) {
                    PasswordChangeFragment.this.step = STEP_NONE;
                    setFormState(false, true);
                }

                @Override
                public final void onOtherError(int errorResultCode, Bundle resultData) {
                    // Code 9001 starts a login with the stored user name, the new field text and
                    // the original callback when present; the form stays locked in that case.
                    if (errorResultCode == 9001) {
                        // login with new password
                        Bundle extras = new Bundle();
                        extras.putString("userName", userName);
                        extras.putString("password", newPasswordField.getText().toString());
                        if (callback != null) {
                            extras.putParcelable("callback", callback);
                        }
                        ApiClient.getInstance().start(FavoriteListType.LOGIN, extras);
                    } else {
                        PasswordChangeFragment.this.step = STEP_NONE;
                        setFormState(false, true);
                    }
                }
            };
            // not connected: report error code to receiver
            if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
                receiver.send(9012, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", receiver);
            bundle.putString("userName", userName);
            // Same password choice as the policy check: the password from the arguments if
            // present, otherwise the old-password field text.
            bundle.putString("password", TextUtils.isEmpty(password) ? oldPass : password);
            bundle.putString("passwordNew", newPass);
            bundle.putString("passwordConfirm", confirmPass);
            serviceManager.startService(UserChangePasswordService.class, bundle);
            return;
        }
    }

    /**
     * Listener for user input. Fires when the focus of the old password field changes.
     */
    public final FocusChangeHandler oldPasswordFocusListener = new FocusChangeHandler(this, STEP_NONE);

    /**
     * Listener for user input. Fires when the focus of the new password field changes.
     */
    public final FocusChangeHandler newPasswordFocusListener = new FocusChangeHandler(this, 1);

    /**
     * Listener for user input. Fires when the focus of the password confirm field changes.
     */
    public final FocusChangeHandler confirmPasswordFocusListener = new FocusChangeHandler(this, 2);

}
