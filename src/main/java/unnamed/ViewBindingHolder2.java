/*
 * One ViewBinding class shared by several layouts. viewType records which view class the layout
 * root is, and getRoot casts rootView to that class. child holds a single child view or a nested
 * binding. bindFeature and bindMatchCell look up required children by id and throw
 * NullPointerException with the missing resource's name when any of them is absent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.StandardTextView;

public final class ViewBindingHolder2 implements ViewBinding {
    /**
     * bindFeature sets 4, bindMatchCell sets 7 and the ten-argument constructor sets 6; other
     * values come from the three-argument constructor.
     */
    public final int viewType;
    public final ViewGroup rootView;
    public final Object child;

    public ViewBindingHolder2(ViewGroup view, int viewtype, Object child) {
        this.viewType = viewtype;
        this.rootView = view;
        this.child = child;
    }

    /**
     * Both ids must be present, but only the text view is kept, as child; the image view is only
     * checked.
     */
    public static ViewBindingHolder2 bindFeature(View view) {
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(ViewIds.iv_check, view);
        if (imageView != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(ViewIds.tv_feature_text, view);
            if (textView != null) {
                return new ViewBindingHolder2((LinearLayout) view, 4, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.tv_feature_text)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.iv_check)));
    }

    /**
     * The root is cast to LinearLayout before the lookup, so a root of another type throws
     * ClassCastException before any missing-id error.
     */
    public static ViewBindingHolder2 bindMatchCell(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        View matchCell = ViewFinder.findChildViewById(ViewIds.match_cell, view);
        if (matchCell != null) {
            return new ViewBindingHolder2(linearLayout, 7, MatchCellViews.bind(matchCell));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.match_cell)));
    }

    @Override
    public final View getRoot() {
        ViewGroup viewGroup = this.rootView;
        // Throws ClassCastException if rootView is not the class that viewType names; any viewType
        // outside 0 to 8 is treated as ConstraintLayout.
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return (FrameLayout) viewGroup;
            case 2:
                return (CropImageView) viewGroup;
            case 3:
                return (ActionBar) viewGroup;
            case 4:
                return (LinearLayout) viewGroup;
            case 5:
                return (LinearLayout) viewGroup;
            case 6:
                return (ConstraintLayout) viewGroup;
            case 7:
                return (LinearLayout) viewGroup;
            case 8:
                return (LinearLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /**
     * Fixes viewType at 6 and keeps only the root and the FrameLayout, as child.
     */
    public ViewBindingHolder2(ConstraintLayout rootView, StandardTextView textView1, StandardTextView textView2,
            StandardTextView textView3, FrameLayout child, StandardTextView textView4, StandardTextView textView5,
            StandardTextView textView6, ImageView imageView, StandardTextView textView7) {
        this.viewType = 6;
        this.rootView = rootView;
        this.child = child;
    }
}
