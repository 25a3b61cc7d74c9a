/*
 * One ViewBinding class serves several layouts, with a variant number recording which layout built
 * it. Each constructor maps its layout's views onto the same generic fields, so the concrete view
 * type in a field depends on the variant. getRoot casts rootView back to ConstraintLayout or
 * LinearLayout by variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.galveno.FussballDE.global.views.CustomTextView;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.liveticker.textviews.TickerBodyTextView;

public final class ViewBindingHolder implements ViewBinding {
    /**
     * Chooses getRoot's cast. Variants 0 to 2 expect a ConstraintLayout root, and 3 or any other
     * value expects a LinearLayout.
     */
    public final int variant;
    /**
     * Typed as ViewGroup so both root layout types fit, and getRoot narrows it again.
     */
    public final ViewGroup rootView;
    public final View bodyView;
    /**
     * Declared as Object because it holds a CustomTextView, a StandardTextView or an
     * ViewBindingHolder2 (an included layout's binding), depending on the layout.
     */
    public final Object primaryText;
    public final View titleView;
    public final CustomTextView secondaryText;
    public final View divider;
    public final View iconView;
    public final View progressView;

    /**
     * Takes its variant from the caller, which must be 0, 1 or 2 to match the ConstraintLayout
     * root. Variant 3 here would make getRoot throw ClassCastException. In this layout bodyView is
     * a TickerBodyTextView and iconView an ImageView.
     */
    public ViewBindingHolder(ConstraintLayout rootView, TickerBodyTextView bodyView, TextView titleView, CustomTextView primaryText,
                             CustomTextView secondaryText, View divider, ImageView iconView, View progressView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.iconView = iconView;
        this.progressView = progressView;
    }

    @Override
    public final View getRoot() {
        // The cast checks that the root's type matches the variant, and a mismatch throws
        // ClassCastException.
        switch (variant) {
            case 0 -> {
                return (ConstraintLayout) rootView;
            }
            case 1 -> {
                return (ConstraintLayout) rootView;
            }
            case 2 -> {
                return (ConstraintLayout) rootView;
            }
            case 3 -> {
                return (LinearLayout) rootView;
            }
            default -> {
                return (LinearLayout) rootView;
            }
        }
    }

    /**
     * Fixes variant 3 with a LinearLayout root. Parameter order differs from the other
     * constructors, so match arguments by name. Here bodyView is a LinearLayout, titleView an
     * ImageView and progressView a HeaderTextView.
     */
    public ViewBindingHolder(LinearLayout rootView, StandardTextView secondaryText, StandardTextView divider, LinearLayout bodyView,
                             ImageView titleView, StandardTextView primaryText, StandardTextView iconView, HeaderTextView progressView) {
        this.variant = 3;
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.primaryText = primaryText;
        this.iconView = iconView;
        this.progressView = progressView;
    }

    /**
     * Fixes variant 0 with a ConstraintLayout root. primaryText holds an included
     * ViewBindingHolder2, iconView a RecyclerView and progressView a ProgressBar.
     */
    public ViewBindingHolder(ConstraintLayout rootView, ViewBindingHolder2 primaryText, ConstraintLayout bodyView, StandardTextView secondaryText,
                             StandardTextView divider, ConstraintLayout titleView, RecyclerView iconView, ProgressBar progressView) {
        this.variant = 0;
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.bodyView = bodyView;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.titleView = titleView;
        this.iconView = iconView;
        this.progressView = progressView;
    }

    /**
     * Fixes variant 4 with a LinearLayout root. titleView and progressView are both ImageViews
     * here.
     */
    public ViewBindingHolder(LinearLayout rootView, LinearLayout bodyView, StandardTextView secondaryText, ImageView titleView,
                             StandardTextView divider, StandardTextView primaryText, StandardTextView iconView, ImageView progressView) {
        this.variant = 4;
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.secondaryText = secondaryText;
        this.titleView = titleView;
        this.divider = divider;
        this.primaryText = primaryText;
        this.iconView = iconView;
        this.progressView = progressView;
    }
}
