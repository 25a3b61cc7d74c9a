/*
 * Collects the views of the player profile registration form in final fields, set by one
 * constructor, and getRoot hands back the top layout. Besides AFField entry fields, it holds two
 * CheckBoxes and two FormActionButtons. It also holds two nested objects, actionBar and stage,
 * which are reached through their own types rather than as plain views.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;

/** The views of the player profile form (player_profile_register_fragment). */
public final class PlayerProfileRegisterBinding {
    public final RelativeLayout rootView;
    public final ViewBindingHolder2 actionBar;
    public final AFField alternativePositionsLabel;
    public final FormActionButton cancelButton;
    public final AFField club;
    public final AFField dateOfBirth;
    public final FormActionButton finishButton;
    public final AFField firstname;
    /**
     * One of two CheckBoxes, with promateurCheck. The edit screen holds its promateur consent as a
     * SwitchCompat instead; both extend CompoundButton, so code for both screens can use that
     * type.
     */
    public final CheckBox instructionCheck;
    public final AFField lastname;
    public final AFField mobile;
    public final AFField playingPositions;
    public final CheckBox promateurCheck;
    public final StandardTextView promateurCheckText;
    public final StandardTextView promateurPrivacyText;
    public final StageBinding stage;

    /**
     * Arguments follow field order. Seven are AFField, so two swapped ones still compile but bind
     * the wrong view.
     */
    public PlayerProfileRegisterBinding(RelativeLayout rootView, ViewBindingHolder2 actionBar, AFField alternativePositionsLabel,
            FormActionButton cancelButton, AFField club, AFField dateOfBirth, FormActionButton finishButton,
            AFField firstname, CheckBox instructionCheck, AFField lastname, AFField mobile, AFField playingPositions,
            CheckBox promateurCheck, StandardTextView promateurCheckText, StandardTextView promateurPrivacyText,
            StageBinding stage) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.alternativePositionsLabel = alternativePositionsLabel;
        this.cancelButton = cancelButton;
        this.club = club;
        this.dateOfBirth = dateOfBirth;
        this.finishButton = finishButton;
        this.firstname = firstname;
        this.instructionCheck = instructionCheck;
        this.lastname = lastname;
        this.mobile = mobile;
        this.playingPositions = playingPositions;
        this.promateurCheck = promateurCheck;
        this.promateurCheckText = promateurCheckText;
        this.promateurPrivacyText = promateurPrivacyText;
        this.stage = stage;
    }

    /**
     * Not an override: unlike PlayerRowBinding, this class does not implement ViewBinding.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
