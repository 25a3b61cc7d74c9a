/*
 * Runs the last registration step. The user enters a password twice and a birth date and ticks the
 * terms and consent boxes, then confirms in a dialog, and the collected data is sent as a
 * registerAccount request. onCreateView injects the views and wires validators, plus check and
 * validity listeners that receive this fragment and a validation group. updateFinishButton
 * switches the finish button and its FinishClickListener on or off. onFinishClicked reloads
 * RegistrationStore and shows the confirm dialog, whose OK button calls submitRegistration; that
 * method merges personalData with this step's fields.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.ui.UiUtil;

import java.util.Date;
import java.util.Map;

import unnamed.AppHelper;
import unnamed.DateFieldValidator;
import unnamed.FinishClickListener;
import unnamed.FormValidityListener;
import unnamed.LinkClickListener;
import unnamed.NetworkRequester;
import unnamed.PasswordConfirmValidator;
import unnamed.PasswordValidator;
import unnamed.RegisterResponseCallback;
import unnamed.RegistrationCheckListener;
import unnamed.RegistrationStore;
import unnamed.StringUtils;
import unnamed.TypedWrapper;
import unnamed.ValidationGroup;

public class RegisterPasswordFragment extends FragmentWithAdvertisement {
    /**
     * Data from the earlier registration steps. showConfirmDialog and submitRegistration read it;
     * onCreateView and onFinishClicked reassign it from RegistrationStore.getInstance().
     */
    public RegistrationStore personalData;

    public ViewGroup rootView;
    @InjectView(R.id.finishButton)
    public FormActionButton finishButton;
    @InjectView(R.id.password)
    public AFField password;
    @InjectView(R.id.passwordConfirm)
    public AFField passwordConfirm;
    @InjectView(R.id.dateOfBirth)
    public AFField dateOfBirth;
    @InjectView(R.id.generalTermsCheckContainer)
    public View generalTermsCheckContainer;
    @InjectView(R.id.generalTermsCheckText)
    public StandardTextView generalTermsCheckText;
    @InjectView(R.id.generalTermsCheck)
    public CheckBox generalTermsCheck;
    @InjectView(R.id.consentCheckContainer)
    public View consentCheckContainer;
    @InjectView(R.id.consentCheckText)
    public StandardTextView consentCheckText;
    @InjectView(R.id.consentCheck)
    public CheckBox consentCheck;

    /**
     * The most recent confirm dialog, or null before showConfirmDialog first runs;
     * dismissConfirmDialog checks it.
     */
    public AlertDialog alertDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.REGISTER_FAN_PROFILE_END_STICKY_BOTTOM,
                null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.register_password_fragment, container, false);
        personalData = RegistrationStore.getInstance();
        // The annotated fields stay null until this call, so it must come before the validator and
        // listener setup below.
        ButterKnife.inject(this, rootView);
        UiUtil.setActionBarTitle(getActivity(), rootView, R.string.register);

        password.setPrimaryValidator(new PasswordValidator(getActivity()));
        passwordConfirm.setPrimaryValidator(new PasswordValidator(getActivity()));
        // Each password field's secondary validator holds the opposite field, so the pair is
        // compared whichever field changes.
        password.setSecondaryValidator(new PasswordConfirmValidator(this, passwordConfirm), false);
        passwordConfirm.setSecondaryValidator(new PasswordConfirmValidator(this, password), false);
        dateOfBirth.setPrimaryValidator(new DateFieldValidator(getActivity()));

        // Only the two password fields join the group; the date field and both check boxes stay
        // outside it, but their listeners are handed the group.
        ValidationGroup fieldGroup = new ValidationGroup();
        fieldGroup.addField(password);
        fieldGroup.addField(passwordConfirm);

        // The last argument tells the two check listeners apart: 0 for the terms box and 1 for
        // consent.
        generalTermsCheck.setOnCheckedChangeListener(new RegistrationCheckListener(this, fieldGroup, 0));
        consentCheck.setOnCheckedChangeListener(new RegistrationCheckListener(this, fieldGroup, 1));
        dateOfBirth.addValidStatusChangedListener(new FormValidityListener(this, fieldGroup));
        fieldGroup.listener = new TypedWrapper(this, 0);

        setHtmlText(generalTermsCheckText, getString(R.string.register_terms_check_text));
        // Tapping anywhere in the container flips the box. That always changes its state, so the
        // same checked-change listener fires as for a direct tap.
        generalTermsCheckContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalTermsCheck.setChecked(!generalTermsCheck.isChecked());
            }
        });
        setHtmlText(consentCheckText, getString(R.string.register_consent_check_text));
        consentCheckContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consentCheck.setChecked(!consentCheck.isChecked());
            }
        });

        return rootView;
    }

    /**
     * Changes both the enabled state and the listener, so a disabled button has no click listener
     * at all; each enable attaches a new FinishClickListener.
     */
    public static void updateFinishButton(RegisterPasswordFragment fragment, boolean enabled) {
        if (enabled) {
            fragment.finishButton.setEnabled(true);
            fragment.finishButton.setOnClickListener(new FinishClickListener(fragment));
        }
        else {
            fragment.finishButton.setEnabled(false);
            fragment.finishButton.setOnClickListener(null);
        }
    }

    /**
     * Sets the html text to a text view, including newlines and clickable links.
     * @param textView where to set the text to
     * @param text the text with html formatting
     */
    public void setHtmlText(TextView textView, String text) {
        // Html.fromHtml turns anchor tags into URLSpans and line breaks into newlines in the
        // returned text.
        Spanned spannedText = Html.fromHtml(text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannedText);
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spannedText.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            // The start, end and flags are read before the URLSpan is removed, so the replacement
            // LinkClickListener covers the same range. For example, a link over characters 10 to
            // 25 keeps exactly that range, and the span's original flags are carried over.
            int start = spannableStringBuilder.getSpanStart(span);
            int end = spannableStringBuilder.getSpanEnd(span);
            int flags = spannableStringBuilder.getSpanFlags(span);
            ClickableSpan clickable = new LinkClickListener(this, span);
            spannableStringBuilder.setSpan(clickable, start, end, flags);
            spannableStringBuilder.removeSpan(span);
        }
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps on to its ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the registerAccount form from personalData, the password field, the birth date and
     * both check boxes, then sends it with a RegisterResponseCallback that holds this fragment.
     */
    public static void submitRegistration(RegisterPasswordFragment fragment) {
        Activity activity = fragment.getActivity();
        RegisterResponseCallback callback = new RegisterResponseCallback(fragment);

        String address = fragment.personalData.getAddress();
        String nickName = fragment.personalData.getNickname();
        String firstName = fragment.personalData.getFirstName();
        String lastName = fragment.personalData.getLastName();
        String genderId = fragment.personalData.getGenderId();
        Date birthDate;
        // An invalid birth-date field gives null, and the date_of_birth parameter is then left out
        // of the request instead of being sent empty.
        if (fragment.dateOfBirth.isValid()) {
            birthDate = fragment.dateOfBirth.getDate();
        }
        else {
            birthDate = null;
        }

        String password = fragment.password.getText().toString();

        boolean acceptedTerms = fragment.generalTermsCheck.isChecked();
        boolean acceptedConsent = fragment.consentCheck.isChecked();

        NetworkRequester.getInstance(activity);
        // The URL is the environment's action URL followed by "/registerAccount". For example, an
        // action URL ending in /api gives .../api/registerAccount.
        String url = StringUtils.concat(NetworkRequester.environment.actionUrl(), "/", "registerAccount");

        Map<String, String> params = StringUtils.mapOf("address", address, "nickname", nickName);
        params.put("firstname", firstName);
        params.put("lastname", lastName);
        params.put("gender-id", genderId);
        params.put("password", password);
        if (birthDate != null) {
            params.put("date_of_birth", AppHelper.formatDate(birthDate));
        }
        // Both consent flags are always sent, as the strings "true" or "false" from
        // Boolean.toString.
        params.put("terms-of-usage-agreed", Boolean.toString(acceptedTerms));
        params.put("marketing-agreed", Boolean.toString(acceptedConsent));

        NetworkRequester.getInstance(activity).sendRequest(activity, url, callback, false, true, 2, params, 1, 1, false);
    }

    /**
     * Compares the given text with otherField's current text exactly, so case matters. The same
     * result is written into both password fields, which clears a stale mismatch error on the
     * field not being edited. For example, "abc" against "abd" marks both INVALID with the
     * mismatch message, while "abc" against "abc" marks both VALID with no message.
     */
    public final void validatePasswordMatch(String passwordFirst, AFField otherField) {
        String passwordSecond = otherField.getText().toString();
        if (passwordFirst.equals(passwordSecond)) {
            password.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));
            passwordConfirm.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));
        }
        else {
            password.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID, getString(R.string.signup_password_dont_match)));
            passwordConfirm.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID, getString(R.string.signup_password_dont_match)));
        }
    }

    /**
     * The message shows the formatted start text, then a blank line, the address from
     * personalData, another blank line and the end text. OK submits the registration, and cancel
     * goes back through the activity's onBackPressed. The dialog is kept in alertDialog so
     * dismissConfirmDialog can close it later.
     */
    public final void showConfirmDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle(getResources().getString(R.string.register_confirm_title));

        String part1 = getResources().getString(R.string.register_confirm_message_start);
        String part1Translated = UiUtil.formatText(part1);

        String part2 = getResources().getString(R.string.register_confirm_message_end);
        String alertMessage = StringUtils.appendSeparated(part1Translated, "\n\n")
                .append(personalData.getAddress()).append("\n\n")
                .append(part2).toString();

        alertDialogBuilder.setMessage(alertMessage);
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.register_confirm_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitRegistration(RegisterPasswordFragment.this);
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.register_confirm_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().onBackPressed();
            }
        });

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    public static void dismissConfirmDialog(RegisterPasswordFragment fragment) {

        // Does nothing when no dialog has been created yet or the last one is no longer showing.
        if (fragment.alertDialog != null && fragment.alertDialog.isShowing()) {
            fragment.alertDialog.dismiss();
        }

    }

    /**
     * Only shows the dialog; the request is sent from the dialog's OK button and not from here.
     */
    public static void onFinishClicked(RegisterPasswordFragment fragment) {
        // The first step saves its values when it pauses, which comes after this step's view was
        // made: they are taken now, for the dialog's address and the request.
        fragment.personalData = RegistrationStore.getInstance();
        fragment.showConfirmDialog();
    }
}
