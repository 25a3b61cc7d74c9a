/*
 * Holds the eight views of the empty player page in final fields, each set once by the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/** The views of the profile's empty player page (player_profile_empty_page). */
public final class PlayerProfileEmptyPageBinding {
    public final LinearLayout root;
    public final StandardTextView action;
    public final StandardTextView enterSms;
    public final LinearLayout teamContainer;
    public final ImageView teamLogo;
    public final StandardTextView teamName;
    public final StandardTextView text;
    public final HeaderTextView title;

    /**
     * Parameters follow the field order. Four are StandardTextView and two are LinearLayout, so
     * swapping two of one type compiles silently and binds the wrong view.
     */
    public PlayerProfileEmptyPageBinding(LinearLayout root, StandardTextView action, StandardTextView enterSms,
            LinearLayout teamContainer, ImageView teamLogo, StandardTextView teamName, StandardTextView text,
            HeaderTextView title) {
        // Stored as given with no null checks; a null view surfaces only when its field is used.
        this.root = root;
        this.action = action;
        this.enterSms = enterSms;
        this.teamContainer = teamContainer;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
        this.text = text;
        this.title = title;
    }
}
