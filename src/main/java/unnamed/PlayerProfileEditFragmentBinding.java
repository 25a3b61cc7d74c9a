/*
 * Gives the player profile edit screen typed access to its 31 views. The one constructor stores
 * each view in a final field that is never reassigned. Most are AFField form fields for profile
 * values. The rest are platform Switch toggles, ImageViews for the picture and its sources, two
 * HeaderTextView image buttons, StandardTextView consent texts, a loading cover and a save button.
 * Unlike the registration form's binding, it has no getRoot, so callers read rootView directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.global.views.StandardTextView;

/** The views of the player profile edit screen (player_profile_edit_fragment). */
public final class PlayerProfileEditFragmentBinding {
    public final RelativeLayout rootView;
    /**
     * Typed as ViewBindingHolder2, not as a View, so the bar's own views are reached through it.
     */
    public final ViewBindingHolder2 actionBar;
    public final AFField alternativePlayingPositions;
    /**
     * First of six platform Switch toggles, with dateOfBirthPublic, history, isCapitain,
     * nationalityPublic and performance.
     */
    public final Switch cards;
    public final HeaderTextView changePlayerImageButton;
    public final ImageView chooseDfbNetImageView;
    public final ImageView choosePlayerImageView;
    public final AFField club;
    public final AFField dateOfBirth;
    public final Switch dateOfBirthPublic;
    public final HeaderTextView deletePlayerImageButton;
    public final AFField footType;
    public final AFField height;
    public final Switch history;
    public final Switch isCapitain;
    public final AFField jerseyNumber;
    /**
     * LoadingCover is the type whose RetryAction PlayerProfileRetryAction implements to load the
     * profile for editing again.
     */
    public final LoadingCover loadingCover;
    public final AFField nationality;
    public final Switch nationalityPublic;
    public final AFField nickname;
    public final Switch performance;
    public final ImageView playerImage;
    public final AFField playingPosition;
    public final StandardTextView promateurCheckText;
    public final StandardTextView promateurDisabledHint;
    /**
     * The only SwitchCompat here, while the other toggles are platform Switch; both extend
     * CompoundButton, which is the type to use for code shared between them.
     */
    public final SwitchCompat promateurPrivacySwitch;
    public final StandardTextView promateurPrivacyText;
    public final FormActionButton save;
    public final AFField team;
    public final AFField teamType;
    public final AFField weight;

    /**
     * Arguments run in field order. Twelve are AFField and six are Switch, so two swapped
     * arguments of one type compile without error and bind the wrong view.
     */
    public PlayerProfileEditFragmentBinding(RelativeLayout rootView,
            ViewBindingHolder2 actionBar,
            AFField alternativePlayingPositions,
            Switch cards,
            HeaderTextView changePlayerImageButton,
            ImageView chooseDfbNetImageView,
            ImageView choosePlayerImageView,
            AFField club,
            AFField dateOfBirth,
            Switch dateOfBirthPublic,
            HeaderTextView deletePlayerImageButton,
            AFField footType,
            AFField height,
            Switch history,
            Switch isCapitain,
            AFField jerseyNumber,
            LoadingCover loadingCover,
            AFField nationality,
            Switch nationalityPublic,
            AFField nickname,
            Switch performance,
            ImageView playerImage,
            AFField playingPosition,
            StandardTextView promateurCheckText,
            StandardTextView promateurDisabledHint,
            SwitchCompat promateurPrivacySwitch,
            StandardTextView promateurPrivacyText,
            FormActionButton save,
            AFField team,
            AFField teamType,
            AFField weight) {
        // Each argument is stored as given with no null checks, so a null view only fails when its
        // field is later used.
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.alternativePlayingPositions = alternativePlayingPositions;
        this.cards = cards;
        this.changePlayerImageButton = changePlayerImageButton;
        this.chooseDfbNetImageView = chooseDfbNetImageView;
        this.choosePlayerImageView = choosePlayerImageView;
        this.club = club;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthPublic = dateOfBirthPublic;
        this.deletePlayerImageButton = deletePlayerImageButton;
        this.footType = footType;
        this.height = height;
        this.history = history;
        this.isCapitain = isCapitain;
        this.jerseyNumber = jerseyNumber;
        this.loadingCover = loadingCover;
        this.nationality = nationality;
        this.nationalityPublic = nationalityPublic;
        this.nickname = nickname;
        this.performance = performance;
        this.playerImage = playerImage;
        this.playingPosition = playingPosition;
        this.promateurCheckText = promateurCheckText;
        this.promateurDisabledHint = promateurDisabledHint;
        this.promateurPrivacySwitch = promateurPrivacySwitch;
        this.promateurPrivacyText = promateurPrivacyText;
        this.save = save;
        this.team = team;
        this.teamType = teamType;
        this.weight = weight;
    }
}
