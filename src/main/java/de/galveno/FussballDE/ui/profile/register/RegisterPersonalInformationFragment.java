/*
 * Runs the first registration screen, where the user enters first name, last name, user name,
 * gender and email. Creating the view inflates the layout, binds the annotated fields, starts a
 * user master data request and attaches validators, and all five fields feed one form validator.
 * The user name field appears only once both name fields are valid, and nickname proposals
 * delivered through showNicknames can fill it with one tap. Pausing saves the entered values,
 * partly in RegistrationStorage and partly in preferences, and every resume after a pause refills
 * the fields from RegistrationStorage. The static helpers forward to the instance methods of the
 * fragment they are given.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mopub.mobileads.base.R;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.portal.service.vo.app.AppGender;
import de.galveno.portal.service.vo.app.AppNicknames;

import unnamed.AppHelper;
import unnamed.AnalyticsTracker;
import unnamed.EmailValidator;
import unnamed.FormValidListener;
import unnamed.FormValidator;
import unnamed.GenderValidator;
import unnamed.LayoutUtils;
import unnamed.RegisterFinishFragment;
import unnamed.RegistrationStorage;
import unnamed.RequestOptions;
import unnamed.StringUtils;
import unnamed.TeamPageName;
import unnamed.UserMasterDataCallback;
import unnamed.UserNameFormatValidator;
import unnamed.UserNameHintListener;
import unnamed.UserNameValidator;
import unnamed.ValidStatusListener;

public class RegisterPersonalInformationFragment extends FragmentWithAdvertisement implements View.OnClickListener {
    @InjectView(2131362553) public AFField firstName;
    @InjectView(2131362811) public AFField lastName;
    @InjectView(2131364199) public AFField userName;
    @InjectView(2131362602) public AFField gender;
    @InjectView(2131362415) public AFField email;
    @InjectView(2131362888) public LoadingCover loadingCover;
    @InjectView(2131364234) public StandardTextView vorteileText;

    /**
     * Kept so that showNicknames can look up the proposal views after the view has been created.
     */
    public ViewGroup rootView;
    public FormActionButton nextButton;
    public FormActionButton finishButton;
    /**
     * Indexed by the gender field's selected index in onPause and restoreFormFields; both methods
     * check for null or empty before indexing.
     */
    public AppGender[] genders;
    public TextView userNameHint;
    public AppNicknames nicknames;
    /**
     * Null until showNicknames runs. That method is also where this fragment becomes the
     * proposals' click listener, so onClick only runs once this field is set.
     */
    public LinearLayout proposalsLayout;
    /**
     * True until the first pause, so the first resume leaves the fields alone. onPause sets it to
     * false, and every later resume restores the fields.
     */
    public Boolean shouldRestore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.getInstance().trackPage(TeamPageName.REGISTER_START);

        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.REGISTER_FAN_PROFILE_START_STICKY_BOTTOM, null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the container adds the returned view itself.
        rootView = (ViewGroup) inflater.inflate(2131558938, container, false);
        finishButton = (FormActionButton) rootView.findViewById(2131364233);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterFinishFragment registerFinishFragment = new RegisterFinishFragment();
                // Opens a fresh RegisterFinishFragment through the shared navigator on every tap.
                MainActivity.navigator.navigate(registerFinishFragment);
            }
        });

        // The annotated fields stay null until this call, so it must come before the styling, the
        // retry action and the validator setup below, which all use them.
        ButterKnife.inject(this, rootView);

        LayoutUtils.applyStyle(getActivity(), vorteileText);
        LayoutUtils.applyStyle(getActivity(), rootView, 2131887657);

        nextButton = (FormActionButton) rootView.findViewById(R.id.next);

        // Starts the request before the retry action is set; the loading cover's retry reruns the
        // same request through reloadUserData.
        loadUserMasterData();

        loadingCover.setRetryAction(new LoadingCover.RetryAction() {
            @Override
            public void performRetry() {
                reloadUserData(RegisterPersonalInformationFragment.this);
            }
        });

        // One listener watches both name fields. Their validity also decides whether
        // showUserNameField reveals the user name field.
        ValidStatusListener validListener = new ValidStatusListener(this);
        lastName.addValidStatusChangedListener(validListener);
        firstName.addValidStatusChangedListener(validListener);

        firstName.setPrimaryValidator(AppHelper.getFirstNameValidator(getActivity()));
        lastName.setPrimaryValidator(AppHelper.getLastNameValidator(getActivity()));
        userName.setPrimaryValidator(new UserNameFormatValidator(getActivity()));
        // The user name gets a format check as its primary validator and a fragment-bound
        // UserNameValidator as its secondary one; email only has a secondary validator.
        userName.setSecondaryValidator(new UserNameValidator(this), true);
        email.setSecondaryValidator(new EmailValidator(this), true);
        gender.setPrimaryValidator(new GenderValidator(this));

        // Groups all five fields under one FormValidator in ALL mode, which reports through a
        // FormValidListener bound to this fragment.
        FormValidator formValidator = new FormValidator(FormValidator.Mode.ALL);

        formValidator.addField(firstName);
        formValidator.addField(lastName);
        formValidator.addField(userName);
        formValidator.addField(gender);
        formValidator.addField(email);
        formValidator.listener = new FormValidListener(this);

        userNameHint = (TextView) rootView.findViewById(2131364200);
        userNameHint.setOnClickListener(new UserNameHintListener(this));

        lastName.setStartsWithUppercase();
        firstName.setStartsWithUppercase();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // save current values in the storage object
        RegistrationStorage.getInstance().setFirstName(firstName.getText().toString());

        // Only the first name goes to RegistrationStorage here; the other text fields are written
        // as preferences under the same prefix.
        StringUtils.putPreference("qk6", "lastname", lastName.getText().toString());
        StringUtils.putPreference("qk6", "username", userName.getText().toString());
        StringUtils.putPreference("qk6", "email", email.getText().toString());
        // The selected gender index is stored as it is, including -1 when nothing is chosen, and
        // apply writes it without blocking.
        int selectedIndex = gender.getSelectedIndex();
        String genderKey = StringUtils.preferenceKey("qk6", "genderSelection");
        SharedPreferences.Editor editor = AppHelper.getPreferences().edit();
        editor.putInt(genderKey, selectedIndex);
        editor.apply();
        // A gender id is stored only when something is selected and the gender list is loaded. For
        // example, index 1 with three genders stores genders[1].getId(), while -1 stores no id.
        if (gender.getSelectedIndex() != -1 && genders != null && genders.length > 0) {
            StringUtils.putPreference("qk6", "genderId", genders[gender.getSelectedIndex()].getId());
        }
        shouldRestore = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!shouldRestore) {
            restoreFormFields();
        }
    }

    @Override
    public void onClick(View view) {
        // Runs first because showUserNameField clears the user name text when both names are
        // valid; setting the proposal afterwards keeps it from being wiped.
        showUserNameField(false);

        // The three proposal views map to indexes 0 to 2, so the nicknames must hold at least
        // three proposals. Any other id sets no text but still hides the proposals.
        switch (view.getId()) {
            case 2131363823:
                userName.setText(nicknames.getProposals()[0]);
                break;
            case 2131363824:
                userName.setText(nicknames.getProposals()[1]);
                break;
            case 2131363825:
                userName.setText(nicknames.getProposals()[2]);
                break;
        }

        proposalsLayout.setVisibility(View.GONE);
    }

    /**
     * Requests the user master data with the locale parameter and popup dialog mode; the answer
     * goes to a UserMasterDataCallback holding this fragment.
     */
    public final void loadUserMasterData() {
        Activity context = getActivity();
        UserMasterDataCallback callback = new UserMasterDataCallback(this);

        // base URL of the service followed by the endpoint name
        StringBuilder builder = new StringBuilder().append(NetworkInterface.getInstance(context).getConfig().baseUrl).append("/");
        String url = StringUtils.appendFormatted("getUserMasterData", new Object[0], builder);
        NetworkInterface.getInstance(context).sendRequest(context,
                url,
                callback,
                null,
                false,
                RequestOptions.Parameter.LOCALE,
                NetworkInterface.DialogMode.POPUP);
    }

    /**
     * Does nothing unless both name fields are valid. When they are, it swaps the hint for the
     * field, focuses it and clears it, so any text already there is lost on each call. The
     * keyboard is toggled only when focus is true.
     */
    public final void showUserNameField(boolean focus) {
        if (firstName.isValid() && lastName.isValid()) {
            userNameHint.setVisibility(View.GONE);
            userName.setVisibility(View.VISIBLE);
            userName.getInput().requestFocus();
            userName.setText("");

            if (focus) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }
    }

    /**
     * Forwards to the instance method on the given fragment; it also serves as the loading cover's
     * retry action.
     */
    public static void reloadUserData(RegisterPersonalInformationFragment fragment) {
        fragment.loadUserMasterData();
    }

    public static void triggerShowUserNameField(RegisterPersonalInformationFragment fragment, boolean focus) {
        fragment.showUserNameField(focus);
    }

    /**
     * Needs rootView, so it can run only after onCreateView, and needs at least three proposals.
     * It reveals the proposals layout, makes the fragment the click listener of the three proposal
     * views and labels them with proposals 0 to 2.
     */
    public static void showNicknames(RegisterPersonalInformationFragment fragment, AppNicknames nicknames) {
        fragment.nicknames = nicknames;

        fragment.proposalsLayout = (LinearLayout) fragment.rootView.findViewById(2131364203);
        fragment.proposalsLayout.setVisibility(View.VISIBLE);

        TextView proposal1 = (TextView) fragment.rootView.findViewById(2131363823);
        proposal1.setOnClickListener(fragment);

        TextView proposal2 = (TextView) fragment.rootView.findViewById(2131363824);
        proposal2.setOnClickListener(fragment);

        TextView proposal3 = (TextView) fragment.rootView.findViewById(2131363825);
        proposal3.setOnClickListener(fragment);

        proposal1.setText(nicknames.getProposals()[0]);
        proposal2.setText(nicknames.getProposals()[1]);
        proposal3.setText(nicknames.getProposals()[2]);
    }

    /**
     * Skips empty stored values, so blanks never overwrite what the fields already hold.
     */
    public final void restoreFormFields() {
        RegistrationStorage storage = RegistrationStorage.getInstance();
        // restore last values from RegistrationStorage object
        if (!TextUtils.isEmpty(storage.getFirstName())) {
            firstName.setText(storage.getFirstName());
        }

        if (!TextUtils.isEmpty(storage.getLastName())) {
            lastName.setText(storage.getLastName());
        }

        // Names are restored first because showUserNameField only reveals the user name field when
        // both are valid. It also clears the text, so the stored user name is set after it.
        if (!TextUtils.isEmpty(storage.getUserName())) {
            showUserNameField(false);
            userName.setText(storage.getUserName());
        }

        // A stored index of -1, or a missing or empty gender list, skips the gender. Otherwise the
        // index selects the entry and its value becomes the shown text, so the index must be below
        // genders.length.
        if (storage.getGenderIndex() != -1 && genders != null && genders.length > 0) {
            gender.updateSelection(storage.getGenderIndex());
            gender.setText(genders[storage.getGenderIndex()].getValue());
        }

        if (!TextUtils.isEmpty(storage.getEmail())) {
            email.setText(storage.getEmail());
        }
    }
}
