/*
 * Wraps an inflated breadcrumb row in a holder after checking that the row contains its text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import de.galveno.FussballDE.R;

/**
 * One breadcrumb row (layout wam_bread_crumb_item): the row and its text.
 */
public final class BreadCrumbViewHolder {
    public final View root;
    public final TextView text;

    public BreadCrumbViewHolder(View root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static BreadCrumbViewHolder bind(View view) {
        TextView text = (TextView) view.findViewById(R.id.bread_crumb_text);
        // A layout without bread_crumb_text fails here, and the message names the missing id's
        // resource name.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bread_crumb_text)));
        }
        return new BreadCrumbViewHolder(view, text);
    }
}
