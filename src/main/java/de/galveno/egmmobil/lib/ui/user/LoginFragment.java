/*
 * Hosts the login form: it inflates the login page, wires the send button to a click action, shows
 * the configured app version, and reads its arguments for a callback, a logout message and a
 * toolbar flag. Other classes drive it through createResultReceiver, which posts results on the
 * activity's main looper, and through showSendButton, which hides the progress layout and enables
 * sending again. deleteUsersAndReset combines deleting the stored users with that reset.
 */
package de.galveno.egmmobil.lib.ui.user;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;

import unnamed.ButtonClickAction;
import unnamed.DfbAlertDialogBuilder;
import unnamed.ServiceConfiguration;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * Fragment to log in user
 */
public class LoginFragment extends Fragment {

    public static final int REQUEST_NONE = 0;

    public ResultReceiver callback;

    public Activity activity;

    public Button sendButton;

    public RelativeLayout progressLayout;

    public LoginFragment() {}

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(LayoutRes.login_page, null);
        // activity is captured here and used by createResultReceiver, deleteUsersAndReset and the
        // logout message dialog, so none of these may run before onCreateView.
        activity = getActivity();
        return layout;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onViewCreated(View layout, Bundle savedInstanceState) {
        super.onViewCreated(layout, savedInstanceState);
        final View logoSpacer = layout.findViewById(IdRes.login_logo_spacer_top);
        sendButton = (Button) layout.findViewById(IdRes.login_send);
        progressLayout = (RelativeLayout) layout.findViewById(IdRes.login_progress);

        sendButton.setOnClickListener(new ButtonClickAction(this, 9));

        // add version text to login page
        TextView version1 = (TextView) layout.findViewById(IdRes.text1);
        TextView version2 = (TextView) layout.findViewById(IdRes.text2);
        ServiceConfiguration config = ServiceConfiguration.getInstance();
        version1.setText("Version " + config.appVersion);
        version2.setVisibility(View.GONE);

        // store callback and read user data from extras
        final Bundle extras = getArguments();
        if (extras != null) {
            // The callback is stored for other code; without a "callback" argument it becomes
            // null.
            callback = extras.getParcelable("callback");
            String userName = extras.getString("userName");
            String password = extras.getString("password");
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

    public final ResultReceiver createResultReceiver() {
        // The handler on the activity's main looper makes the receiver deliver results on the UI
        // thread, where they may touch the views; activity must already be set.
        return new LoginResultReceiver(this, new Handler(activity.getMainLooper()));
    }

    @SuppressWarnings("ConstantConditions")
    public final void showSendButton() {
        // Returns the form to its idle state after a request ends; progressLayout and sendButton
        // are only assigned in onViewCreated, so calling this earlier throws.
        progressLayout.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
        sendButton.setEnabled(true);
    }

    /**
     * Delete all stored users.
     *
     * @param fragment Fragment that is calling
     */
    @SuppressWarnings("ConstantConditions")
    public static void deleteUsersAndReset(LoginFragment fragment) {
        // Deletes through the persistence facade of the fragment's activity and then resets the
        // form, so the user can enter credentials again.
        PersistenceFacadeFactory.getInstance(fragment.activity).deleteUsers();

        // reset fragment
        fragment.showSendButton();
    }

    public LoginFragment(int i) {}
}
