/*
 * Runs a form that registers a player profile. onCreateView inflates the layout, injects the
 * views, wires the club picker, date-of-birth validator, form validator and instruction checkbox,
 * and subscribes to PhotoPicker results. saveFormFields runs on every pause and writes the first
 * name to RegistrationData and the other values through StringUtils and AppHelper. onResume reads
 * them back, except on the first resume after newInstance, which blanks the form and requests the
 * club. The finish button is enabled only while the validator reports VALID and the box is
 * checked. Clicking it saves the fields and calls submitRegistration, which posts through
 * PlayerProfileApi and navigates according to the response.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.service.oauth.oauth.OAuthTokenWorldwebHelper;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.egmmobil.lib.auth.oauth.OAuthTokenWorldweb;
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo;
import de.galveno.portal.service.vo.app.AppServiceResponse;

import java.net.URLDecoder;
import java.util.Date;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.ClubFieldClickListener;
import unnamed.ClubRequestCallback;
import unnamed.DataCallback;
import unnamed.DateOfBirthValidator;
import unnamed.FormValidationListener;
import unnamed.FormValidator;
import unnamed.InstructionCheckListener;
import unnamed.LayoutUtils;
import unnamed.PhotoPicker;
import unnamed.PlayerProfileApi;
import unnamed.RegistrationData;
import unnamed.StringUtils;
import unnamed.TeamPageName;

public class RegisterPlayerProfileFragment extends FragmentWithAdvertisement implements PhotoPicker.Listener {

    /**
     * The generated injector fills these annotated fields in onCreateView and nulls them in
     * onDestroyView, so they are usable only in between.
     */
    @InjectView(2131363800)
    public ImageView staticStagePlayerImage;

    @InjectView(2131363797)
    public ImageView staticStageCameraImage;

    @InjectView(2131363801)
    public HeaderTextView staticStagePlayerName;

    @InjectView(2131363799)
    public TextView staticStagePlayerFrom;

    @InjectView(2131363444)
    public AFField playerProfileRegisterFirstname;

    @InjectView(2131363446)
    public AFField playerProfileRegisterLastname;

    @InjectView(2131363441)
    public AFField playerProfileRegisterClub;

    @InjectView(2131363442)
    public AFField playerProfileRegisterDateofbirth;

    @InjectView(2131363447)
    public AFField playerProfileRegisterMobile;

    @InjectView(2131363445)
    public CheckBox playerProfileRegisterInstructionCheck;

    @InjectView(2131363443)
    public FormActionButton playerProfileRegisterFinishButton;

    @InjectView(2131363440)
    public FormActionButton playerProfileRegisterCancelButton;

    public ViewGroup rootView;

    /**
     * Created in onCreateView over the five AFField inputs, and null before then.
     */
    public FormValidator validator;

    // clear all fields on resume
    public boolean clearFieldsOnResume = false;


    /**
     * Empties the shared RegistrationData and flags the new fragment, so its first onResume blanks
     * the form. A fragment built with the plain constructor keeps the flag false and restores
     * stored values instead.
     */
    public static RegisterPlayerProfileFragment newInstance() {

        // clear the profile data
        RegistrationData.getInstance().clear();

        // create new instance
        RegisterPlayerProfileFragment result = new RegisterPlayerProfileFragment();
        result.clearFieldsOnResume = true;
        return result;
    }


    /**
     * Sends the first name, last name, date of birth and mobile from RegistrationData, plus the
     * stored club id (an empty string if none), to PlayerProfileApi. The callback decides what
     * follows. The values must be saved first, which the finish button does through
     * triggerSaveFields.
     */
    public final void submitRegistration() {

        RegistrationData model = RegistrationData.getInstance();
        PlayerProfileApi.registerPlayerProfile(
                getActivity(),
                // visual callback
                new DataCallback() {
                    @Override
                    public void success(Object o) {
                        // The result is cast unchecked. A null response skips both branches below
                        // and ends in the failure toast.
                        AppServiceResponse<AppPlayerProfileInfo> response = (AppServiceResponse<AppPlayerProfileInfo>) o;

                        // A server error message wins over data: when both are present, only the
                        // toast appears. The getActivity check skips the toast once the fragment
                        // is detached.
                        if (response != null && response.getErrorMessage() != null && getActivity() != null) {
                            Toast.makeText(getActivity(), response.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        else if (response != null && response.getData() != null) {
                            AnalyticsTracker.getInstance().trackPage(TeamPageName.REGISTER_PLAYER_END);

                            final OAuthTokenWorldweb worldweb = NetworkInterface.getInstance(getActivity())
                                    .getWorldwebToken(getActivity());
                            // If the token helper or URL decoding throws, userName stays empty and
                            // that empty value is stored under the key.
                            String userName = "";
                            try {
                                // URL-decodes as UTF-8, so a name such as a%20b is stored as "a
                                // b".
                                userName = URLDecoder.decode(OAuthTokenWorldwebHelper.getUserName(worldweb), "UTF-8");
                            } catch (Exception e) {}
                            AppHelper.putString("USER_IS_REGISTER_KEY", userName);

                            // successfully created profile, depending on parental approval
                            if (response.getData().isParentalConsentNeeded()) {
                                MainActivity.navigation.showPlayerProfile(response.getData(), true, true);
                            } else {
                                MainActivity.navigation.showFragment(new PlayerProfileConfirmCodeFragment());
                            }
                        }

                        else if (getActivity() != null){
                            // Reached when the response is null or carries neither an error
                            // message nor data.
                            Toast.makeText(getActivity(), "Registrierung fehlgeschlagen, bitte versuchen Sie es erneut", Toast.LENGTH_LONG).show();
                        }
                    }


                    // Does nothing, so only success() reacts to the call.
                    @Override
                    public void error() {

                    }
                },
                // parameters
                model.getFirstName(), model.getLastName(), model.getDateOfBirth(), model.getMobile(), AppHelper.getString("pk6clubId", "")
        );
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tracking
        AnalyticsTracker.getInstance().trackPage(TeamPageName.REGISTER_PLAYER_START);
        // Registers this screen's sticky bottom ad slot before any view exists, using the helper
        // inherited from FragmentWithAdvertisement.
        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.REGISTER_PLAYER_PROFILE_STICKY_BOTTOM, null, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, since the returned view is attached by the
        // framework. ButterKnife.inject must run next because every later step uses the injected
        // fields.
        rootView = (ViewGroup) inflater.inflate(2131558888, container, false);
        ButterKnife.inject(this, rootView);

        // toolbar title
        TextView toolbarTitle = (TextView) rootView.findViewById(2131361850);
        // Sets and shows the toolbar title, then hides two other views by id.
        toolbarTitle.setText(getResources().getString(2131887471));
        toolbarTitle.setVisibility(View.VISIBLE);
        rootView.findViewById(2131362668).setVisibility(View.GONE);
        rootView.findViewById(2131362671).setVisibility(View.GONE);

        playerProfileRegisterCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hands off to the activity's back handling instead of navigating itself.
                getActivity().onBackPressed();
            }
        });

        LayoutUtils.setupPlayerStage(getActivity(), staticStagePlayerName, staticStagePlayerFrom);
        staticStageCameraImage.setVisibility(View.VISIBLE);
        staticStagePlayerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked photo arrives later in onPhotoResult, because this fragment adds
                // itself to the PhotoPicker listeners below.
                PhotoPicker.getInstance().pickPhoto(getActivity());
            }
        });

        // make club field selectable
        ClubFieldClickListener clubPickerListener = new ClubFieldClickListener(this);
        // The listener goes on both the field and its inner input, so a tap on either one reaches
        // ClubFieldClickListener.
        playerProfileRegisterClub.setOnClickListener(clubPickerListener);
        playerProfileRegisterClub.getInput().setOnClickListener(clubPickerListener);

        // validate date of birth
        playerProfileRegisterDateofbirth.setPrimaryValidator(new DateOfBirthValidator(this));

        // form validation
        validator = new FormValidator();
        // Only these five inputs are validated. The instruction checkbox is checked separately in
        // updateFinishButton.
        validator.addField(playerProfileRegisterFirstname);
        validator.addField(playerProfileRegisterLastname);
        validator.addField(playerProfileRegisterClub);
        validator.addField(playerProfileRegisterDateofbirth);
        validator.addField(playerProfileRegisterMobile);
        validator.listener = new FormValidationListener(this);


        // react to the instruction checkbox
        playerProfileRegisterInstructionCheck.setOnCheckedChangeListener(new InstructionCheckListener(this));

        // last changes on UI
        updateFinishButton();
        // Starts the stage with a null image URI, the same call onPhotoResult makes for any mode
        // other than NEW.
        showStagePlayerImage((Uri) null);
        // This must be matched by the removal in onDestroyView. Otherwise the shared PhotoPicker
        // keeps this fragment in its listener list after its views are reset.
        PhotoPicker.getInstance().listeners.add(this);

        return rootView;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Once reset nulls the injected views, the PhotoPicker listener is removed so no later
        // photo result reaches them.
        ButterKnife.reset(this);
        PhotoPicker.getInstance().listeners.remove(this);
    }


    @Override
    public void onPause() {
        // Saving on every pause keeps the stored values current, and onResume restores them from
        // there.
        super.onPause();

        // store form values
        saveFormFields();
    }


    @Override
    public void onResume() {

        super.onResume();

        // True only on the first resume after newInstance. It is cleared at once, so later resumes
        // restore the saved values.
        if (clearFieldsOnResume) {
            // clear form values
            clearFieldsOnResume = false;

            playerProfileRegisterFirstname.setText("");
            playerProfileRegisterLastname.setText("");
            playerProfileRegisterClub.setText("");
            playerProfileRegisterDateofbirth.setText("");
            playerProfileRegisterMobile.setText("");
            playerProfileRegisterInstructionCheck.setChecked(false);

            // A blank form has no club, so it is requested again and ClubRequestCallback receives
            // the answer.
            AppHelper.requestClub(getActivity(), new ClubRequestCallback(this));
        }

        else {

            // reload form values bound to data
            RegistrationData model = RegistrationData.getInstance();

            playerProfileRegisterFirstname.setText(model.getFirstName());
            playerProfileRegisterLastname.setText(model.getLastName());
            // Club name and instruction state are read from AppHelper preferences rather than from
            // RegistrationData.
            playerProfileRegisterClub.setText(AppHelper.getString("pk6clubName", ""));
            playerProfileRegisterMobile.setText(model.getMobile());
            playerProfileRegisterInstructionCheck.setChecked(AppHelper.getBoolean("pk6instruction", false));
            // The date goes through setDate rather than setText because the field holds a Date.
            playerProfileRegisterDateofbirth.setDate(model.getDateOfBirth());
        }
    }


    public final void showStagePlayerImage(Uri image) {
        // A null image is passed on to LayoutUtils unchanged.
        LayoutUtils.loadPlayerImage(getActivity(), staticStagePlayerImage, image);
    }


    public final void saveFormFields() {

        RegistrationData model = RegistrationData.getInstance();
        // Only the first name is written into RegistrationData directly. Last name, club name and
        // mobile go through StringUtils.storeValue under the pk6 prefix.
        model.setFirstName(playerProfileRegisterFirstname.getText().toString());
        StringUtils.storeValue("pk6", "lastname", playerProfileRegisterLastname.getText().toString());
        StringUtils.storeValue("pk6", "clubName", playerProfileRegisterClub.getText().toString());

        // Stored only when the date field holds a date. It is stored as epoch milliseconds, and apply()
        // writes in the background.
        Date dateofbirth = playerProfileRegisterDateofbirth.getDate();
        // An empty date field leaves any date stored earlier untouched.
        if (dateofbirth != null) {
            String key = StringUtils.buildKey("pk6", "dateOfBirth");
            long time = dateofbirth.getTime();
            SharedPreferences.Editor editor = AppHelper.getPreferences().edit();
            editor.putLong(key, time);
            editor.apply();
        }

        StringUtils.storeValue("pk6", "mobile", playerProfileRegisterMobile.getText().toString());
        boolean checked = playerProfileRegisterInstructionCheck.isChecked();
        AppHelper.putBoolean("pk6instruction", checked);

    }


    /**
     * According to the validation result and the instruction checkbox, enable or disable the finish button at the bottom.
     */
    public final void updateFinishButton() {

        // the view might be gone, exit immediately
        if (isAdded() == false) {
            return;
        }

        // validate data
        final boolean valid = (validator.validate() == FormValidator.State.VALID && playerProfileRegisterInstructionCheck.isChecked());

        // if the data is valid, enable the button and set its click listener
        if (valid) {

            // setOnClickListener replaces any earlier listener, so repeated calls while the form
            // stays valid never stack handlers.
            playerProfileRegisterFinishButton.setEnabled(true);
            playerProfileRegisterFinishButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // store the form values and submit them to the server
                    triggerSaveFields(RegisterPlayerProfileFragment.this);
                    // The fields are saved first because submitRegistration reads its values from
                    // RegistrationData.
                    submitRegistration();
                }
            });
        }

        // the data is invalid or the instruction is not accepted, disable the button and remove the listener
        else {

            playerProfileRegisterFinishButton.setEnabled(false);
            // The listener is removed as well as the button disabled, so no submit path remains
            // while the form is invalid.
            playerProfileRegisterFinishButton.setOnClickListener(null);
        }
    }


    /**
     * A static wrapper around updateFinishButton for code that holds a reference to this fragment.
     */
    public static void triggerUpdateFinishButton(final RegisterPlayerProfileFragment self) {
        self.updateFinishButton();
    }


    /**
     * A static wrapper around saveFormFields. The finish button's click handler uses it.
     */
    public static void triggerSaveFields(final RegisterPlayerProfileFragment self) {
        self.saveFormFields();
    }


    /**
     * Update the player image after a photo result
     */
    @Override
    public void onPhotoResult(Uri imageUri, PhotoPicker.BitmapType bitmapType, PhotoPicker.Mode mode) {

        // Only a NEW result shows the picked image. Every other mode resets the stage to the
        // null-image state used at start.
        if (mode == PhotoPicker.Mode.NEW) {
            LayoutUtils.loadPlayerImage(getActivity(), staticStagePlayerImage, imageUri);
        }

        else {
            showStagePlayerImage((Uri) null);
        }
    }
}
