/*
 * Looks up a carousel item's four child views by id once and keeps them together with the root, so
 * an adapter can reuse the lookup instead of searching the view tree on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.R;

/**
 * The looked-up views of one shop product in the product carousel (layout product_carousel_item):
 * its root, name, price, series caption and picture.
 */
public final class NestedBinding {
    public final View view;
    public final TextView tvProductDetailName;
    public final TextView tvProductDetailPrice;
    public final TextView tvIssueCaption;
    public final ImageView ivProductDetailImage;

    public NestedBinding(View view, TextView tvProductDetailName, TextView tvProductDetailPrice, TextView tvIssueCaption, ImageView ivProductDetailImage) {
        this.view = view;
        this.tvProductDetailName = tvProductDetailName;
        this.tvProductDetailPrice = tvProductDetailPrice;
        this.tvIssueCaption = tvIssueCaption;
        this.ivProductDetailImage = ivProductDetailImage;
    }

    /**
     * No id is checked here: a layout lacking one of them leaves that field null, and a view of
     * another type fails at the cast when the field is assigned.
     */
    public static NestedBinding bind(View view) {
        return new NestedBinding(view, view.findViewById(R.id.tvProductDetailName), view.findViewById(R.id.tvProductDetailPrice),
                view.findViewById(R.id.tvIssueCaption), view.findViewById(R.id.ivProductDetailImage));
    }
}
