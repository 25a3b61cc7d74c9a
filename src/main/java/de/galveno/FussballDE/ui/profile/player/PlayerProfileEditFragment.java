/*
 * Loads the player's own profile from the network, fills an edit form with it, lets the user
 * change or reset the profile picture, and posts the form back each time the view is torn down.
 * onCreateView binds every required view, wires the buttons and the consent texts, clears
 * profileLoaded and starts the load. A successful response reaches showProfile, which fills the
 * fields, builds the position arrays the form selects from and then sets profileLoaded.
 * onDestroyView calls savePlayerProfile, which sends nothing until that flag is set and maps
 * selected indices back through the same arrays. Between onCreateView and onDestroyView the
 * fragment is registered with ProfileImageManager, which delivers picked images to onImagePicked.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFootType;
import de.galveno.portal.service.vo.app.AppNationality;
import de.galveno.portal.service.vo.app.AppPlayerProfile;
import de.galveno.portal.service.vo.app.AppPlayerProfileResult;
import de.galveno.portal.service.vo.app.AppPlayingPosition;
import de.galveno.portal.service.vo.app.AppTeamSeasonSelected;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.PositionSpinnerHelper;
import unnamed.CircleTransform;
import unnamed.DrawableIds;
import unnamed.ImageLoadTarget;
import unnamed.ImageLoader;
import unnamed.ImagePickedListener;
import unnamed.ImageRequest;
import unnamed.ImageTarget;
import unnamed.LayoutIds;
import unnamed.NetworkRequester;
import unnamed.PlayerProfileEditClickListener;
import unnamed.PlayerProfileEditFragmentBinding;
import unnamed.PlayerProfileRetryAction;
import unnamed.PlayerPosition;
import unnamed.ProfileImageManager;
import unnamed.StringIds;
import unnamed.StringUtils;
import unnamed.ViewBindingHolder2;
import unnamed.ViewFinder;
import unnamed.ViewIds;

/**
 * Implements ImagePickedListener so that ProfileImageManager can pass a picked image, or a reset
 * to the dummy image, to onImagePicked.
 */
public class PlayerProfileEditFragment extends Fragment implements ImagePickedListener {
    /**
     * Set in onCreateView only when every required view is found, and cleared in onDestroy. The
     * network handlers check it for null because a response can arrive after the fragment is
     * destroyed.
     */
    public PlayerProfileEditFragmentBinding binding;
    /**
     * Passed through convertTemISource on save. 0 adds no image-source parameter, 1 to 3 are sent
     * as they are, and any other value makes the save throw.
     */
    public int imageSource = 0;

    public AppNationality[] nationalities;
    /**
     * footTypes and teamSeasons are read in savePlayerProfile by the selected index of
     * binding.footType and binding.team. Each array must therefore be in the same order as the
     * values its field offers.
     */
    public AppFootType[] footTypes;
    public AppTeamSeasonSelected[] teamSeasons;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Rebuilt by showProfile in PlayerPosition order. The same loop also builds the select values
     * of binding.playingPosition, so a selected index of that field is a valid index here.
     */
    public AppPlayingPosition[] playingPositions;
    /**
     * Null until showProfile runs. savePlayerProfile then sends no alternative positions.
     */
    public PositionSpinnerHelper alternativePositionHolder;
    public ArrayList positionList;

    public Bitmap profileImage = null;
    public Bitmap dummyImage = null;

    public PlayerProfileBitmapCallback firstCallback = null;
    public PlayerProfileBitmapCallback secondCallback = null;
    /**
     * Created on the first picked image and reused for every later pick.
     */
    public ImageLoadTarget imageCallback = null;
    /** Set once the profile has filled the form of the current view; only then is it saved. */
    public boolean profileLoaded = false;

    /**
     * Fetches the profile to edit with sendRequestOnce. On success showProfile fills the form, and
     * on error the loading cover switches to its failed state. onCreateView calls this for every
     * new view.
     */
    public final void loadPlayerProfileForEdit() {
        Activity activity = this.getActivity();

        ResponseHandler<AppPlayerProfileResult> networkCallback = new ResponseHandler<AppPlayerProfileResult>() {
            @Override
            public void success(AppPlayerProfileResult responseString) {
                showProfile(responseString);
            }

            @Override
            public void error() {
                // The response may arrive after onDestroy has cleared binding, and then there is
                // no cover left to update.
                if (binding != null) {
                    binding.loadingCover.setFailed();
                }
            }
        };

        NetworkRequester.getInstance(activity).sendRequestOnce(activity, NetworkRequester.environment.actionUrl() + "/getPlayerProfileForEdit", networkCallback, true, false, 2, 1);
    }

    /**
     * Fills the form with the profile to edit: its texts and switches, and the positions offered
     * as the claim form offers them (PlayerPosition), the profile's chosen.
     */
    public final void showProfile(AppPlayerProfileResult result) {
        // Read before the binding check, so result must not be null even when the view is already
        // gone.
        AppPlayerProfile profile = result.getPlayerProfile();
        // No view is left to fill. profileLoaded stays false, so the teardown sends no save for
        // this load.
        if (binding == null) {
            return;
        }
        // A profile with no club shows an empty field.
        binding.club.setText(result.getClub() == null ? "" : result.getClub().getName());
        binding.nickname.setText(profile.getNickname());
        binding.dateOfBirth.setText(profile.getDateOfBirth());
        binding.height.setText(profile.getSize());
        binding.weight.setText(profile.getWeight());
        // A missing jersey number shows as empty text. A number of 7 shows as "7".
        binding.jerseyNumber.setText(profile.getJerseyNumber() == null ? "" : String.valueOf(profile.getJerseyNumber()));
        binding.isCapitain.setChecked(profile.isCaptain());
        binding.performance.setChecked(profile.isPerformanceVisible());
        binding.cards.setChecked(profile.isCardsVisible());
        binding.history.setChecked(profile.isClubHistoryVisible());
        binding.dateOfBirthPublic.setChecked(profile.isDateOfBirthVisible());
        binding.nationalityPublic.setChecked(profile.isNationalityVisible());
        // Boolean.TRUE.equals treats a null agreement the same as false and leaves the switch off.
        binding.promateurPrivacySwitch.setChecked(Boolean.TRUE.equals(profile.getPromateurAgreed()));
        PlayerPosition[] positions = PlayerPosition.values();
        playingPositions = new AppPlayingPosition[positions.length];
        String[] labels = new String[positions.length];
        // Index i pairs the AppPlayingPosition built from positions[i] with its short label in
        // labels. The position's code becomes the string id and its long label the name.
        for (int i = 0; i < positions.length; i++) {
            playingPositions[i] = new AppPlayingPosition(String.valueOf(positions[i].code), getString(positions[i].labelRes));
            labels[i] = getString(positions[i].shortLabelRes);
            // Compares string ids. A position whose code is 3 gets id "3" and is shown when the
            // profile's position id is "3". If the profile has no position or no id matches, the
            // field text is left as it was.
            if (profile.getPlayingPosition() != null && playingPositions[i].getId().equals(profile.getPlayingPosition().getId())) {
                binding.playingPosition.setText(labels[i]);
            }
        }
        // Set after the loop so the labels keep the same order as playingPositions.
        binding.playingPosition.setSelectValues(labels);
        // The helper gets the main position field, the alternative field and the full position
        // array. setup must run before restore, which marks the profile's saved alternatives.
        alternativePositionHolder = new PositionSpinnerHelper(this, binding.playingPosition, binding.alternativePlayingPositions, playingPositions);
        alternativePositionHolder.setup();
        if (profile.getAlternativePositions() != null) {
            alternativePositionHolder.restore(profile.getAlternativePositions());
        }
        // profileLoaded is set only after every field is filled, so a view torn down mid-load
        // never posts a half-empty form.
        binding.loadingCover.setSuccess();
        profileLoaded = true;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Not attached to container: the root is returned from this method instead.
        View view = inflater.inflate(LayoutIds.player_profile_edit_fragment, container, false);
        // id always holds the view currently being looked up, so the exception below can name the
        // first one that is missing.
        int id = ViewIds.action_bar;
        // Every required view must be present; a missing one leaves this block and is reported below
        requiredViews:
        {
            View actionBarView = ViewFinder.findChildViewById(id, view);
            if (actionBarView == null) break requiredViews;
            ActionBar actionBar = (ActionBar) actionBarView;
            ViewBindingHolder2 actionBarBinding = new ViewBindingHolder2(actionBar, 3, actionBar);
            id = ViewIds.alternativePlayingPositions;
            AFField alternativePlayingPositions = (AFField) ViewFinder.findChildViewById(id, view);
            if (alternativePlayingPositions == null) break requiredViews;
            id = ViewIds.cards;
            Switch cards = (Switch) ViewFinder.findChildViewById(id, view);
            if (cards == null) break requiredViews;
            id = ViewIds.changePlayerImageButton;
            HeaderTextView changePlayerImageButton = (HeaderTextView) ViewFinder.findChildViewById(id, view);
            if (changePlayerImageButton == null) break requiredViews;
            id = ViewIds.chooseDfbNetImageView;
            ImageView chooseDfbNetImageView = (ImageView) ViewFinder.findChildViewById(id, view);
            if (chooseDfbNetImageView == null) break requiredViews;
            id = ViewIds.choosePlayerImageView;
            ImageView choosePlayerImageView = (ImageView) ViewFinder.findChildViewById(id, view);
            if (choosePlayerImageView == null) break requiredViews;
            id = ViewIds.club;
            AFField club = (AFField) ViewFinder.findChildViewById(id, view);
            if (club == null) break requiredViews;
            id = ViewIds.dateOfBirth;
            AFField dateOfBirth = (AFField) ViewFinder.findChildViewById(id, view);
            if (dateOfBirth == null) break requiredViews;
            id = ViewIds.dateOfBirthPublic;
            Switch dateOfBirthPublic = (Switch) ViewFinder.findChildViewById(id, view);
            if (dateOfBirthPublic == null) break requiredViews;
            id = ViewIds.deletePlayerImageButton;
            HeaderTextView deletePlayerImageButton = (HeaderTextView) ViewFinder.findChildViewById(id, view);
            if (deletePlayerImageButton == null) break requiredViews;
            id = ViewIds.editImageText;
            // editImageText is only checked for presence and is not kept in the binding. The same
            // holds for promateur_header and promateur_layout below.
            if ((StandardTextView) ViewFinder.findChildViewById(id, view) == null) break requiredViews;
            id = ViewIds.footType;
            AFField footType = (AFField) ViewFinder.findChildViewById(id, view);
            if (footType == null) break requiredViews;
            id = ViewIds.height;
            AFField height = (AFField) ViewFinder.findChildViewById(id, view);
            if (height == null) break requiredViews;
            id = ViewIds.history;
            Switch history = (Switch) ViewFinder.findChildViewById(id, view);
            if (history == null) break requiredViews;
            id = ViewIds.isCapitain;
            Switch isCapitain = (Switch) ViewFinder.findChildViewById(id, view);
            if (isCapitain == null) break requiredViews;
            id = ViewIds.jerseyNumber;
            AFField jerseyNumber = (AFField) ViewFinder.findChildViewById(id, view);
            if (jerseyNumber == null) break requiredViews;
            id = ViewIds.loadingCover;
            LoadingCover loadingCover = (LoadingCover) ViewFinder.findChildViewById(id, view);
            if (loadingCover == null) break requiredViews;
            id = ViewIds.nationality;
            AFField nationality = (AFField) ViewFinder.findChildViewById(id, view);
            if (nationality == null) break requiredViews;
            id = ViewIds.nationalityPublic;
            Switch nationalityPublic = (Switch) ViewFinder.findChildViewById(id, view);
            if (nationalityPublic == null) break requiredViews;
            id = ViewIds.nickname;
            AFField nickname = (AFField) ViewFinder.findChildViewById(id, view);
            if (nickname == null) break requiredViews;
            id = ViewIds.performance;
            Switch performance = (Switch) ViewFinder.findChildViewById(id, view);
            if (performance == null) break requiredViews;
            id = ViewIds.playerImage;
            ImageView playerImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (playerImage == null) break requiredViews;
            id = ViewIds.playingPosition;
            AFField playingPosition = (AFField) ViewFinder.findChildViewById(id, view);
            if (playingPosition == null) break requiredViews;
            id = ViewIds.promateur_check_text;
            StandardTextView promateurCheckText = (StandardTextView) ViewFinder.findChildViewById(id, view);
            if (promateurCheckText == null) break requiredViews;
            id = ViewIds.promateur_disabled_hint;
            StandardTextView promateurDisabledHint = (StandardTextView) ViewFinder.findChildViewById(id, view);
            if (promateurDisabledHint == null) break requiredViews;
            id = ViewIds.promateur_header;
            if ((HeaderTextView) ViewFinder.findChildViewById(id, view) == null) break requiredViews;
            id = ViewIds.promateur_layout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break requiredViews;
            id = ViewIds.promateur_privacy_switch;
            SwitchCompat promateurPrivacySwitch = (SwitchCompat) ViewFinder.findChildViewById(id, view);
            if (promateurPrivacySwitch == null) break requiredViews;
            id = ViewIds.promateur_privacy_text;
            StandardTextView promateurPrivacyText = (StandardTextView) ViewFinder.findChildViewById(id, view);
            if (promateurPrivacyText == null) break requiredViews;
            id = ViewIds.save;
            FormActionButton save = (FormActionButton) ViewFinder.findChildViewById(id, view);
            if (save == null) break requiredViews;
            id = ViewIds.team;
            AFField team = (AFField) ViewFinder.findChildViewById(id, view);
            if (team == null) break requiredViews;
            id = ViewIds.teamType;
            AFField teamType = (AFField) ViewFinder.findChildViewById(id, view);
            if (teamType == null) break requiredViews;
            id = ViewIds.weight;
            AFField weight = (AFField) ViewFinder.findChildViewById(id, view);
            if (weight == null) break requiredViews;

            // Reached only when every lookup succeeded. The inflated root must be a RelativeLayout
            // for this cast.
            binding = new PlayerProfileEditFragmentBinding((RelativeLayout) view, actionBarBinding,
                    alternativePlayingPositions, cards, changePlayerImageButton, chooseDfbNetImageView,
                    choosePlayerImageView, club, dateOfBirth, dateOfBirthPublic, deletePlayerImageButton,
                    footType, height, history, isCapitain, jerseyNumber, loadingCover, nationality,
                    nationalityPublic, nickname, performance, playerImage, playingPosition,
                    promateurCheckText, promateurDisabledHint, promateurPrivacySwitch, promateurPrivacyText,
                    save, team, teamType, weight);
            // actionBar is the same view that the binding wraps as binding.actionBar.child.
            actionBar.updateHeaderText(getResources().getString(StringIds.player_profile_edit_title));
            ((ActionBar) binding.actionBar.child).hideLogo();
            ((ActionBar) binding.actionBar.child).hideSearchIcon();

            // PlayerProfileEditClickListener tells the buttons apart by the integer passed in: 0
            // for changePlayerImageButton, 1 for deletePlayerImageButton and 2 for save.
            binding.changePlayerImageButton.setOnClickListener(new PlayerProfileEditClickListener(this, 0));
            binding.deletePlayerImageButton.setOnClickListener(new PlayerProfileEditClickListener(this, 1));
            // The same fragment may have had a loaded form on an earlier view. Clearing the flag
            // first means the new view is not saved until its own load has filled it.
            profileLoaded = false;
            loadPlayerProfileForEdit();

            binding.loadingCover.setRetryAction(new PlayerProfileRetryAction(this));
            binding.save.setOnClickListener(new PlayerProfileEditClickListener(this, 2));

            // Removed again in onDestroyView, so picked images are delivered only while a view
            // exists.
            ProfileImageManager.getInstance().addListener(this);

            TextView promateurCheckTextView = binding.promateurCheckText;
            TextView promateurPrivacyTextView = binding.promateurPrivacyText;

            Context context = binding.rootView.getContext();
            // getText keeps the markup of a styled string resource. The cast needs both resources
            // to contain markup such as annotations; a plain string would come back as a String
            // and the cast would throw ClassCastException.
            SpannedString tempCheckText = (SpannedString) context.getText(StringIds.player_profile_promateur_check);
            SpannedString tempContractText = (SpannedString) context.getText(StringIds.player_profile_promateur_privacy);

            // SpannedString cannot take new spans, so each text is copied into a SpannableString
            // that keeps the same characters and offsets.
            SpannableString promateurCheckSpannableString = new SpannableString(tempCheckText);
            SpannableString promateurContractSpannableString = new SpannableString(tempContractText);


            // Each annotation with key "name" and value "promateur_link" gets a URLSpan over
            // exactly its range. The range is read from tempCheckText, which is valid because the
            // copy has the same offsets.
            Annotation[] annotationWithLink = promateurCheckSpannableString.getSpans(0, tempCheckText.length(), Annotation.class);
            for(Annotation annotation: annotationWithLink) {
                if (annotation.getKey().equals("name") && annotation.getValue().equals("promateur_link")) {
                    promateurCheckSpannableString.setSpan(
                            new URLSpan("https://next.sportportal.example/promateur?utm_medium=Organisch&utm_source=SPORTPORTAL&utm_campaign=PROMATEUR&utm_content=ConsentSettAndroid"),
                            tempCheckText.getSpanStart(annotation),
                            tempCheckText.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            promateurCheckTextView.setText(promateurCheckSpannableString);
            // Without LinkMovementMethod the URLSpan would be drawn but taps would not open it.
            promateurCheckTextView.setMovementMethod(new LinkMovementMethod());

            // The privacy text gets the same treatment, this time for annotations whose value is
            // "promateur_privacy".
            int length = tempContractText.length();
            Annotation[] annotationWithLinkContract = promateurContractSpannableString.getSpans(0,length,Annotation.class);
            for(Annotation annotation: annotationWithLinkContract) {
                if (annotation.getKey().equals("name") && annotation.getValue().equals("promateur_privacy")) {
                    promateurContractSpannableString.setSpan(
                            new URLSpan("https://next.sportportal.example/promateur/datenschutz?utm_medium=Organisch&utm_source=SPORTPORTAL&utm_campaign=PROMATEUR&utm_content=ConsentSettAndroid"),
                            tempContractText.getSpanStart(annotation),
                            tempContractText.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            promateurPrivacyTextView.setText(promateurContractSpannableString);
            // Makes the privacy link tappable in the same way as the check text.
            promateurPrivacyTextView.setMovementMethod(new LinkMovementMethod());

            Activity activity = getActivity();
            ResponseHandler<Object> accountCallback = new ResponseHandler<Object>() {
                @Override
                public void success(Object result) {
                }

                @Override
                public void error() {
                }
            };

            NetworkRequester.getInstance(activity).sendRequestOnce(activity, NetworkRequester.environment.actionUrl() + "/getAccountPlayerData", accountCallback, true, false, 2, 1);

            return binding.rootView;
        }
        // Reached only by a break out of requiredViews. If, for example, cards is missing, id is
        // still ViewIds.cards, and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onImagePicked(Uri uri, ImageTarget target, int requestCode) {
        // Code 1 loads the picked uri twice. The first copy is cropped to 512 by 512, made round
        // and shown in playerImage.
        if (requestCode == 1) {
            ImageRequest iriP = ImageLoader.get().load(uri);
            iriP.requestData.resize(512, 512);
            iriP.centerCrop();
            iriP.transform(new CircleTransform());
            iriP.into(binding.playerImage, null);

            // The second copy is scaled to the current size of choosePlayerImageView and only ever
            // shrunk, then handed to imageCallback instead of being set directly.
            ImageRequest irLoading = ImageLoader.get().load(uri);
            irLoading.requestData.resize(binding.choosePlayerImageView.getWidth(), binding.choosePlayerImageView.getHeight());
            irLoading.centerInside();
            irLoading.onlyScaleDown();
            if (imageCallback == null) {
                imageCallback = new ImageLoadTarget(this, 1);
            }
            irLoading.requestData.into(imageCallback);

            // Shows the chooser image once a picture has been picked.
            if (binding.choosePlayerImageView.getVisibility() == View.GONE) {
                binding.choosePlayerImageView.setVisibility(View.VISIBLE);
            }
        }
        else if (requestCode == 2) {
            ImageRequest iriD = ImageLoader.get().loadDrawable(DrawableIds.ic_player_dummy_big);
            iriD.transform(new CircleTransform());
            iriD.into(binding.playerImage, null);
        }
    }

    /**
     * Saves the form on every view teardown whose form the profile filled, before unregistering.
     * binding is still set here because it is cleared only in onDestroy.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        savePlayerProfile();
        ProfileImageManager.getInstance().removeListener(this);
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy. From here on the network handlers and showProfile find
        // no binding and return.
        binding = null;
        super.onDestroy();
    }

    /**
     * Builds the update request from the current form state. An unselected team or foot type is
     * sent as an empty string. The switches are sent as "true" or "false". Nothing is sent before
     * the profile has filled the form.
     */
    public final void savePlayerProfile() {
        if (!profileLoaded) return;
        AppTeamSeasonSelected selected;
        // Empty strings are the values sent for a position, season or team that is not selected.
        String postitionId="", seasonName ="", teamSeasonId ="";
        ArrayList<PlayerPosition> alternativePositions = new ArrayList<>();
        // The selected team index picks the entry in teamSeasons that supplies both the season
        // name and the team-season id.
        if(binding.team.getSelectedIndex() != AdapterView.INVALID_POSITION) {
            selected = teamSeasons[binding.team.getSelectedIndex()];
            seasonName = selected.getTeam().getSeason().getValue();
            teamSeasonId = selected.getTeam().getTeamSeasonId();
        }

        if(binding.playingPosition.getSelectedIndex() != AdapterView.INVALID_POSITION) {
            // The id is the string form of a PlayerPosition code set by showProfile. Any id other
            // than 1000 makes the alternative positions field visible, while 1000 leaves its
            // visibility unchanged.
            postitionId = playingPositions[binding.playingPosition.getSelectedIndex()].getId();
            if(!postitionId.isEmpty() && Integer.parseInt(postitionId) != 1000) {
                binding.alternativePlayingPositions.setVisibility(View.VISIBLE);
            }
        }

        // The helper returns the alternatives the user ticked, which are sent in the order it
        // returns them.
        if (alternativePositionHolder != null)
            alternativePositions.addAll(alternativePositionHolder.getSelectedPositions());

        String footType = "";
        if (binding.footType.getSelectedIndex() != AdapterView.INVALID_POSITION)
            footType = footTypes[binding.footType.getSelectedIndex()].getId();

        // Null when imageSource is 0, and then no image-source entry is added below.
        Integer is = convertTemISource(imageSource);
        Activity activity = getActivity();

        ResponseHandler<Object> networkCallback = new ResponseHandler<Object>() {
            @Override
            public void success(Object response) {

            }

            @Override
            public void error() {

            }
        };
        // Text fields are sent exactly as typed, with no trimming or number parsing.
        String height = binding.height.getText().toString();
        String weight = binding.weight.getText().toString();
        String nickname = binding.nickname.getText().toString();
        String jerseyNumber = binding.jerseyNumber.getText().toString();
        boolean isCaptain = binding.isCapitain.isChecked();
        boolean performanceVisible = binding.performance.isChecked();
        boolean cardsVisible = binding.cards.isChecked();
        boolean clubHistoryVisible = binding.history.isChecked();
        boolean dateOfBirthVisible = binding.dateOfBirthPublic.isChecked();
        boolean nationalityVisible = binding.nationalityPublic.isChecked();
        boolean promateurAgreed = binding.promateurPrivacySwitch.isChecked();
        NetworkRequester.getInstance(activity).getClass();
        String url = NetworkRequester.environment.actionUrl()+"/updatePlayerProfile" ;
        // A HashMap keyed by the request's parameter names. Each key is written once, so no value
        // replaces another.
        HashMap<String, String> inputMap = StringUtils.mapOf("height", height, "weight", weight);
                inputMap.put("nickname", nickname);
        // The position id is turned back into a PlayerPosition and sent by its toString, so id "3"
        // sends PlayerPosition.fromId(3).toString().
        inputMap.put("position", postitionId.isEmpty() ? "" : PlayerPosition.fromId(Integer.parseInt(postitionId)).toString());
        inputMap.put("jersey-number", jerseyNumber);
        inputMap.put("foot-type", footType);
        inputMap.put("is-captain", Boolean.toString(isCaptain));
        inputMap.put("saison", seasonName);
        inputMap.put("team-id", teamSeasonId);
        inputMap.put("performance-visible", Boolean.toString(performanceVisible));
        inputMap.put("cards-visible", Boolean.toString(cardsVisible));
        inputMap.put("club-history-visible", Boolean.toString(clubHistoryVisible));
        inputMap.put("date-visible", Boolean.toString(dateOfBirthVisible));
        inputMap.put("citizenship-visible", Boolean.toString(nationalityVisible));
        // Alternatives get indexed keys. Two of them become alternative_positions[0] and
        // alternative_positions[1].
        for (int p = 0; p < alternativePositions.size(); p++) {
            PlayerPosition position = alternativePositions.get(p);
            inputMap.put("alternative_positions[" + p + "]", position.toString());
        }
        inputMap.put("promateur-agreed", Boolean.toString(promateurAgreed));
        // Added only when convertTemISource returned a value, that is for an imageSource of 1 to
        // 3.
        if (is != null) inputMap.put("image-source", String.valueOf(is));

        NetworkRequester.getInstance(activity).sendRequest(activity, url, networkCallback, true, false, 2,inputMap, 1,1,false);
    }

    // Image source value sent with the profile update; none while it is 0
    private @Nullable Integer convertTemISource(int imageSource) {
        // Stays null for case 0, which tells the caller to leave the parameter out.
        Integer type = null;
        switch (imageSource) {
            case 0:
                break;
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
            default:
                // throw null raises a NullPointerException for any value outside 0 to 3. It
                // propagates out of savePlayerProfile and so out of onDestroyView.
                throw null;
        }
        return type;
    }
}
