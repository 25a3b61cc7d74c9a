/*
 * Lets the user type a six-digit confirmation code and send it to activate the player account.
 * onCreateView binds the views and fills the message with the mobile number held by
 * PlayerProfileStore. It also wires the boxes so that each box passes focus on once text is added,
 * ending at the next button. Tapping next joins the six boxes into one code and hands it to
 * PlayerProfileService.activateAccount, whose handler later shows either the error label or a
 * confirmation dialog. Views are bound in onCreateView and nulled in onDestroyView, so the handler
 * checks for null before touching them.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.portal.service.vo.app.AppServiceResponse;

import de.galveno.FussballDE.service.util.ResponseHandler;
import unnamed.Dispatcher2;
import unnamed.ConfirmDialogListener;
import unnamed.LayoutUtils;
import unnamed.PlayerProfileService;
import unnamed.PlayerProfileStore;
import unnamed.StringUtils;
import unnamed.LayoutIds;
import unnamed.StringRes;

/**
 * Collects a six-box confirmation code and sends it to activate the player account. Each box hands
 * focus to the next one when text is entered in it.
 */
public class PlayerProfileConfirmCodeFragment extends Fragment {
    public static final String TAG = PlayerProfileConfirmCodeFragment.class.getName();

    /**
     * Public so the injector in this package can assign them; they hold null before onCreateView
     * and after onDestroyView.
     */
    @InjectView(R.id.message) public StandardTextView message;
    @InjectView(R.id.digit1) public EditText digit1;
    @InjectView(R.id.digit2) public EditText digit2;
    @InjectView(R.id.digit3) public EditText digit3;
    @InjectView(R.id.digit4) public EditText digit4;
    @InjectView(R.id.digit5) public EditText digit5;
    @InjectView(R.id.digit6) public EditText digit6;
    @InjectView(R.id.next) public FormActionButton next;
    @InjectView(R.id.request) public FormActionButton request;
    @InjectView(R.id.error) public StandardTextView error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // machinery adds the returned view itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutIds.player_profile_confirm_code_fragment, container, false);
        // Must run before the first field access below, or every field is still null.
        ButterKnife.inject(this, rootView);

        // String.format fills the placeholder in the message resource with the mobile number from
        // the shared PlayerProfileStore instance.
        message.setText(String.format(this.getString(StringRes.player_profile_code_message), PlayerProfileStore.getInstance().getMobile()));
        // The error label stays hidden until an activation attempt fails or returns an error
        // message.
        error.setVisibility(View.GONE);
        request.setVisibility(View.GONE);
        request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each box is trimmed and the parts are concatenated with no length check, so an
                // empty box just drops out: boxes 1, 2, empty, 4, 5, 6 send the five-character
                // code 12456.
                final String code = digit1.getText().toString().trim() + digit2.getText().toString().trim() +
                        digit3.getText().toString().trim() + digit4.getText().toString().trim() +
                        digit5.getText().toString().trim() + digit6.getText().toString().trim();

                StringUtils.log("Activating Account with Code: ", code);

                // The call answers later through the handler, possibly after the user has left the
                // screen; the code travels as the last argument.
                PlayerProfileService.activateAccount(PlayerProfileConfirmCodeFragment.this.getActivity(), new ResponseHandler<AppServiceResponse>() {
                    @Override
                    public void success(AppServiceResponse result) {
                        AppServiceResponse response = (AppServiceResponse) result;
                        // Returns silently when the fragment is detached or its views were reset,
                        // since getString, the activity and the error field are not usable then.
                        if (PlayerProfileConfirmCodeFragment.this.getActivity() == null || PlayerProfileConfirmCodeFragment.this.error == null) {
                            return;
                        }

                        // Only a non-null error message counts as failure; a null response, or one
                        // without an error message, falls through to the success dialog.
                        if (response != null && response.getErrorMessage() != null) {
                            PlayerProfileConfirmCodeFragment.this.error.setVisibility(View.VISIBLE);
                        } else {
                            AlertDialog.Builder confirmDialog = new AlertDialog.Builder(PlayerProfileConfirmCodeFragment.this.getActivity());
                            confirmDialog.setMessage(LayoutUtils.formatMessage(PlayerProfileConfirmCodeFragment.this.getActivity(), PlayerProfileConfirmCodeFragment.this.getString(StringRes.player_profile_code_confirmed)));
                            confirmDialog.setPositiveButton(StringRes.player_profile_code_ok, new ConfirmDialogListener(this));
                            // Not cancelable, so the dialog closes only through its positive
                            // button, whose ConfirmDialogListener receives this handler.
                            confirmDialog.setCancelable(false);
                            confirmDialog.show();
                        }
                    }

                    @Override
                    public void error() {
                        // Unlike success, only the view is checked here, because nothing in this
                        // branch needs the activity.
                        if (PlayerProfileConfirmCodeFragment.this.error != null) {
                            PlayerProfileConfirmCodeFragment.this.error.setVisibility(View.VISIBLE);
                        }
                    }

                }, code);
            }
        });

        digit1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Fires on any change to this box, deletions included, but focus moves on only when
            // text was added.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) digit2.requestFocus();
            }
        });

        // Same rule as digit1: any change that adds text moves focus one box on, so typing one
        // character per box walks from digit1 to digit6.
        digit2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) digit3.requestFocus();
            }
        });

        digit3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) digit4.requestFocus();
            }
        });

        digit4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) digit5.requestFocus();
            }
        });

        digit5.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) digit6.requestFocus();
            }
        });

        digit6.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last box does not submit: it hides the keyboard through Dispatcher2 and
                // moves focus to next, which the user still taps.
                if (count > 0) {
                    Dispatcher2.hideKeyboard(PlayerProfileConfirmCodeFragment.this.getActivity());
                    next.requestFocus();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the views of a destroyed layout are not held, and any pending
        // handler finds error null.
        ButterKnife.reset(this);
    }
}
