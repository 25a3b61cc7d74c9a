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

import com.mopub.mobileads.base.R;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.service.util.NetworkInterface;

import java.util.Date;
import java.util.Map;

import unnamed.AppHelper;
import unnamed.ConsentCheckListener;
import unnamed.DateValidListener;
import unnamed.DateValidator;
import unnamed.FieldGroup;
import unnamed.FinishClickListener;
import unnamed.GroupChangeListener;
import unnamed.LayoutUtils;
import unnamed.LinkClickListener;
import unnamed.PasswordConfirmValidator;
import unnamed.PasswordValidator;
import unnamed.PrimaryValidator;
import unnamed.RegisterResponseCallback;
import unnamed.RegistrationData;
import unnamed.RequestOptions;
import unnamed.StringUtils;
import unnamed.TermsCheckListener;

/**
 * Final registration step: password, birth date and the two consent boxes. The account request is
 * then built from these together with the data in RegistrationData.
 */
public class RegisterPasswordFragment extends FragmentWithAdvertisement {
    public RegistrationData personalData;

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
     * Kept as a field so dismissConfirmDialog can close the dialog from outside showConfirmDialog.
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
        rootView = (ViewGroup) inflater.inflate(2131558937, container, false);
        // Holds data from earlier steps. Address, nickname, names and gender are read from it only
        // at submit time.
        personalData = RegistrationData.getInstance();
        ButterKnife.inject(this, rootView);
        LayoutUtils.setupLayout(getActivity(), rootView, 2131887657);

        password.setPrimaryValidator(new PrimaryValidator(getActivity()));
        passwordConfirm.setPrimaryValidator(new PrimaryValidator(getActivity()));
        password.setSecondaryValidator(new PasswordValidator(this), false);
        passwordConfirm.setSecondaryValidator(new PasswordConfirmValidator(this), false);
        dateOfBirth.setPrimaryValidator(new DateValidator(getActivity()));

        // Only the two password fields belong to the group. The date field and both checkboxes are
        // not members; their listeners are handed the group instead.
        FieldGroup fieldGroup = new FieldGroup();
        fieldGroup.addField(password);
        fieldGroup.addField(passwordConfirm);

        generalTermsCheck.setOnCheckedChangeListener(new TermsCheckListener(this, fieldGroup));
        consentCheck.setOnCheckedChangeListener(new ConsentCheckListener(this, fieldGroup));
        dateOfBirth.addValidStatusChangedListener(new DateValidListener(this, fieldGroup));
        fieldGroup.callback = new GroupChangeListener(this);

        setHtmlText(generalTermsCheckText, getString(2131886135));
        // Tapping anywhere in the row toggles the box. Each toggle changes the state, so the box's
        // checked-change listener fires too.
        generalTermsCheckContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalTermsCheck.setChecked(!generalTermsCheck.isChecked());
            }
        });
        setHtmlText(consentCheckText, getString(2131886117));
        consentCheckContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consentCheck.setChecked(!consentCheck.isChecked());
            }
        });

        return rootView;
    }

    /**
     * Disabling also removes the click listener, so FinishClickListener is wired only while
     * enabled is true.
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
        Spanned spannedText = Html.fromHtml(text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannedText);
        // Each URLSpan is replaced by a LinkClickListener over the same range with the same flags.
        // The URLSpan is then removed, so its default URL handling never runs.
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spannedText.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            int start = spannableStringBuilder.getSpanStart(span);
            int end = spannableStringBuilder.getSpanEnd(span);
            int flags = spannableStringBuilder.getSpanFlags(span);
            ClickableSpan clickable = new LinkClickListener(this, span);
            spannableStringBuilder.setSpan(clickable, start, end, flags);
            spannableStringBuilder.removeSpan(span);
        }
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the clickable spans get no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void submitRegistration(RegisterPasswordFragment fragment) {
        Activity activity = fragment.getActivity();
        RegisterResponseCallback callback = new RegisterResponseCallback(fragment);

        String address = fragment.personalData.getAddress();
        String nickName = fragment.personalData.getNickname();
        String firstName = fragment.personalData.getFirstName();
        String lastName = fragment.personalData.getLastName();
        String genderId = fragment.personalData.getGenderId();
        Date birthDate;
        // An invalid birth date counts as absent, and date_of_birth is then left out of the
        // request.
        if (fragment.dateOfBirth.isValid()) {
            birthDate = fragment.dateOfBirth.getDate();
        }
        else {
            birthDate = null;
        }

        String password = fragment.password.getText().toString();

        boolean acceptedTerms = fragment.generalTermsCheck.isChecked();
        boolean acceptedConsent = fragment.consentCheck.isChecked();

        // A base URL "B" yields "B/registerAccount".
        String url = StringUtils.concat(new StringBuilder(),
                NetworkInterface.getInstance(activity).getEnvironment().baseUrl, "/", "registerAccount");

        Map<String, String> params = StringUtils.toMap("address", address, "nickname", nickName);
        params.put("firstname", firstName);
        params.put("lastname", lastName);
        params.put("gender-id", genderId);
        params.put("password", password);
        if (birthDate != null) {
            params.put("date_of_birth", AppHelper.formatDate(birthDate));
        }
        // Both consent flags are always sent, as the strings "true" or "false".
        params.put("terms-of-usage-agreed", Boolean.toString(acceptedTerms));
        params.put("marketing-agreed", Boolean.toString(acceptedConsent));

        NetworkInterface.getInstance(activity).sendParamsRequest(activity, url, callback, null, true, RequestOptions.Option.LOCALE, params, 1, NetworkInterface.DialogMode.POPUP);
    }

    /**
     * The same result goes to both fields, so both errors clear as soon as the texts match. The
     * comparison is exact and case-sensitive.
     */
    public final void validatePasswordMatch(String passwordFirst, AFField otherField) {
        String passwordSecond = otherField.getText().toString();
        if (passwordFirst.equals(passwordSecond)) {
            password.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));
            passwordConfirm.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));
        }
        else {
            password.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID, getString(2131886140)));
            passwordConfirm.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID, getString(2131886140)));
        }
    }

    public final void showConfirmDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle(getResources().getString(2131886116));

        // Only the first part goes through LayoutUtils.translate. The message reads: part one, a
        // blank line, the address, a blank line, part two.
        String part1 = getResources().getString(2131886112);
        String part1Translated = LayoutUtils.translate(getActivity(), part1);

        String part2 = getResources().getString(2131886113);
        String alertMessage = StringUtils.appendSeparated(part1Translated, "\n\n")
                .append(personalData.getAddress()).append("\n\n")
                .append(part2).toString();

        alertDialogBuilder.setMessage(alertMessage);
        alertDialogBuilder.setPositiveButton(getResources().getString(2131886115), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitRegistration(RegisterPasswordFragment.this);
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(2131886114), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves the screen through back navigation instead of only closing the
                // dialog.
                getActivity().onBackPressed();
            }
        });

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Does nothing when the dialog was never created or is already closed.
     */
    public static void dismissConfirmDialog(RegisterPasswordFragment fragment) {

        if (fragment.alertDialog != null && fragment.alertDialog.isShowing()) {
            fragment.alertDialog.dismiss();
        }

    }

    /**
     * Finishing first asks for confirmation. The request is sent only from the dialog's positive
     * button.
     */
    public static void onFinishClicked(RegisterPasswordFragment fragment) {
        fragment.showConfirmDialog();
    }
}
