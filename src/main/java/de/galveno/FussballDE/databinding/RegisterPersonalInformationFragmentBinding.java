/*
 * Holds the views of the first registration step. bind looks up thirteen child IDs under the given
 * view and stops at the first one that is missing. It then casts each found view to its field's
 * type and passes them to the constructor in a fixed order. The given view itself is cast to
 * RelativeLayout, so bind must receive the layout's root. Every field is final and set once, so a
 * binding describes exactly one inflated layout.
 */
package de.galveno.FussballDE.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.LoadingCover;

/** The views of the registration's first step (register_personal_information_fragment). */
public final class RegisterPersonalInformationFragmentBinding {
    public final RelativeLayout root;
    /**
     * Kept as a plain View, so no cast is applied and any view type with this ID is accepted.
     */
    public final View vorteileButton;
    public final TextView vorteileText;
    public final LoadingCover loadingCover;
    public final AFField firstName;
    public final AFField lastName;
    public final AFField userName;
    public final AFField gender;
    public final AFField emailAddress;
    public final FormActionButton next;
    public final LinearLayout usernameSuggestionLayout;
    public final Button sugToggleButton1;
    public final Button sugToggleButton2;
    public final Button sugToggleButton3;

    private RegisterPersonalInformationFragmentBinding(RelativeLayout root, View vorteileButton, TextView vorteileText,
            LoadingCover loadingCover, AFField firstName, AFField lastName, AFField userName, AFField gender,
            AFField emailAddress, FormActionButton next, LinearLayout usernameSuggestionLayout, Button sugToggleButton1,
            Button sugToggleButton2, Button sugToggleButton3) {
        this.root = root;
        this.vorteileButton = vorteileButton;
        this.vorteileText = vorteileText;
        this.loadingCover = loadingCover;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userName = userName;
        this.gender = gender;
        this.emailAddress = emailAddress;
        this.next = next;
        this.usernameSuggestionLayout = usernameSuggestionLayout;
        this.sugToggleButton1 = sugToggleButton1;
        this.sugToggleButton2 = sugToggleButton2;
        this.sugToggleButton3 = sugToggleButton3;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static RegisterPersonalInformationFragmentBinding bind(View view) {
        // ids[i] fills views[i], and the constructor call below reads the views by the same index:
        // for example, index 3 is firstName and index 8 is next. A new view needs its ID and its
        // constructor argument at matching positions.
        int[] ids = {R.id.vorteileButton, R.id.vorteileText, R.id.loadingCover, R.id.firstName, R.id.lastName,
                R.id.userName, R.id.gender, R.id.emailAddress, R.id.next, R.id.usernameSuggestionLayout,
                R.id.sugToggleButton1, R.id.sugToggleButton2, R.id.sugToggleButton3};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName gives the ID's full resource name in package:type/entry form.
                // Only the first missing view is reported; later IDs are not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A view in the layout whose class differs from its field type fails here with a
        // ClassCastException, not at the null check above.
        return new RegisterPersonalInformationFragmentBinding((RelativeLayout) view, views[0], (TextView) views[1],
                (LoadingCover) views[2], (AFField) views[3], (AFField) views[4], (AFField) views[5], (AFField) views[6],
                (AFField) views[7], (FormActionButton) views[8], (LinearLayout) views[9], (Button) views[10],
                (Button) views[11], (Button) views[12]);
    }
}
