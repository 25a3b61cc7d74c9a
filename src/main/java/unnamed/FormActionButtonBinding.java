/*
 * Holds the root layout, arrow image and header text of a form action button, each set once by the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.global.views.HeaderTextView;

/**
 * Views of the form_action_button layout.
 */
public final class FormActionButtonBinding {
    public final RelativeLayout root;
    public final ImageView arrow;
    public final HeaderTextView text;

    public FormActionButtonBinding(RelativeLayout root, ImageView arrow, HeaderTextView text) {
        this.root = root;
        this.arrow = arrow;
        this.text = text;
    }
}
