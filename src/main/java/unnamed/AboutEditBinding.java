/*
 * Gathers the already-found views of one account page into public final fields, so code holding
 * the binding reaches them directly instead of searching the view tree. Of the seventeen fields,
 * root is a LinearLayout, ten are AFField, five are StandardTextView and one is a HeaderTextView.
 * The constructor only assigns; it neither finds views nor checks any argument for null.
 */
package unnamed;

import android.widget.LinearLayout;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/** The views of the profile's account page (account_view_page). */
public final class AboutEditBinding {
    public final LinearLayout root;
    public final AFField birthDate;
    public final StandardTextView changeEmail;
    public final StandardTextView changePassword;
    public final StandardTextView changePersonalData;
    public final StandardTextView changeUsername;
    public final StandardTextView deleteAccount;
    public final AFField email;
    public final AFField firstName;
    public final AFField lastName;
    public final AFField location;
    public final AFField password;
    public final AFField phone;
    public final HeaderTextView playerProfileDeleteHeader;
    public final AFField postcode;
    public final AFField streetNumber;
    /**
     * Spelled username here, but userName in AboutEditFragmentBinding, so mind the casing when
     * moving code between the two.
     */
    public final AFField username;

    /**
     * Parameters follow the field order, with root first; since ten share the AFField type and
     * five the StandardTextView type, swapping two of them still compiles and silently binds the
     * wrong view.
     */
    public AboutEditBinding(LinearLayout root, AFField birthDate, StandardTextView changeEmail, StandardTextView changePassword, StandardTextView changePersonalData, StandardTextView changeUsername, StandardTextView deleteAccount, AFField email, AFField firstName, AFField lastName, AFField location, AFField password, AFField phone, HeaderTextView playerProfileDeleteHeader, AFField postcode, AFField streetNumber, AFField username) {
        this.root = root;
        this.birthDate = birthDate;
        this.changeEmail = changeEmail;
        this.changePassword = changePassword;
        this.changePersonalData = changePersonalData;
        this.changeUsername = changeUsername;
        this.deleteAccount = deleteAccount;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.location = location;
        this.password = password;
        this.phone = phone;
        this.playerProfileDeleteHeader = playerProfileDeleteHeader;
        this.postcode = postcode;
        this.streetNumber = streetNumber;
        this.username = username;
    }
}
