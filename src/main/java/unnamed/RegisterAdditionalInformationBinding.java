/*
 * Keeps ten views as final fields and looks none of them up itself: the caller supplies each one,
 * and the binding only hands them on.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.LoadingCover;

/** The views of the registration's additional information step (register_additional_information_fragment). */
public final class RegisterAdditionalInformationBinding {
    public final RelativeLayout root;
    public final ImageView userImage;
    public final FormActionButton cancelButton;
    public final AFField favoriteTeamField;
    public final AFField firstBallContactField;
    public final AFField footballIdolField;
    public final FormActionButton imageEditButton;
    public final LoadingCover loadingCover;
    public final AFField locationField;
    public final FormActionButton submitButton;

    /**
     * After root and userImage the parameters run in alphabetical order of field name; since four
     * share AFField and three share FormActionButton, swapping two of the same type still compiles
     * but wires the wrong view.
     */
    public RegisterAdditionalInformationBinding(RelativeLayout root, ImageView userImage, FormActionButton cancelButton,
            AFField favoriteTeamField, AFField firstBallContactField, AFField footballIdolField,
            FormActionButton imageEditButton, LoadingCover loadingCover, AFField locationField,
            FormActionButton submitButton) {
        this.root = root;
        this.userImage = userImage;
        this.cancelButton = cancelButton;
        this.favoriteTeamField = favoriteTeamField;
        this.firstBallContactField = firstBallContactField;
        this.footballIdolField = footballIdolField;
        this.imageEditButton = imageEditButton;
        this.loadingCover = loadingCover;
        this.locationField = locationField;
        this.submitButton = submitButton;
    }
}
