/*
 * Gathers the found views of one screen into public final fields for direct access. Of its sixteen
 * fields, root is a RelativeLayout, five are AFField and six are StandardTextView; one each is a
 * HeaderTextView, a LinearLayout, an ImageView and a ViewBindingHolder2. The constructor assigns
 * each argument to the field of the same name and does nothing else.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/** The views of the fan profile edit screen (about_edit_fragment). */
public final class AboutEditFragmentBinding {
    public final RelativeLayout root;
    /**
     * Typed ViewBindingHolder2, unlike the view-typed fields around it.
     */
    public final ViewBindingHolder2 actionBar;
    public final AFField ballContact;
    public final StandardTextView changePlayerImage;
    public final StandardTextView changeProfileInfo;
    public final StandardTextView changeUserName;
    public final HeaderTextView createOtherProfilesHeader;
    public final StandardTextView createPlayerProfile;
    public final LinearLayout createPlayerProfileContainer;
    public final StandardTextView createRefereeProfile;
    public final StandardTextView deletePlayerImage;
    public final AFField favouriteTeam;
    public final AFField idol;
    public final AFField location;
    public final ImageView playerImage;
    /**
     * Spelled userName here, while AboutEditBinding uses username and changeUsername; the casing
     * differs between the two bindings.
     */
    public final AFField userName;

    /**
     * Arguments must come in field order; swapping two of the six StandardTextView or five AFField
     * arguments still compiles but binds the wrong view.
     */
    public AboutEditFragmentBinding(RelativeLayout root, ViewBindingHolder2 actionBar, AFField ballContact,
            StandardTextView changePlayerImage, StandardTextView changeProfileInfo, StandardTextView changeUserName,
            HeaderTextView createOtherProfilesHeader, StandardTextView createPlayerProfile,
            LinearLayout createPlayerProfileContainer, StandardTextView createRefereeProfile,
            StandardTextView deletePlayerImage, AFField favouriteTeam, AFField idol, AFField location,
            ImageView playerImage, AFField userName) {
        this.root = root;
        this.actionBar = actionBar;
        this.ballContact = ballContact;
        this.changePlayerImage = changePlayerImage;
        this.changeProfileInfo = changeProfileInfo;
        this.changeUserName = changeUserName;
        this.createOtherProfilesHeader = createOtherProfilesHeader;
        this.createPlayerProfile = createPlayerProfile;
        this.createPlayerProfileContainer = createPlayerProfileContainer;
        this.createRefereeProfile = createRefereeProfile;
        this.deletePlayerImage = deletePlayerImage;
        this.favouriteTeam = favouriteTeam;
        this.idol = idol;
        this.location = location;
        this.playerImage = playerImage;
        this.userName = userName;
    }
}
