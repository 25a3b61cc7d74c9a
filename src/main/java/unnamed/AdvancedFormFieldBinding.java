/*
 * Holds direct references to the views of one advanced form field so callers reach them as fields
 * instead of looking each one up; every field is final and is set once from the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.global.views.BackAwareEditText;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * Views of the advanced_form_field layout.
 */
public final class AdvancedFormFieldBinding {
    public final RelativeLayout root;
    public final ImageView iconCheck;
    public final ImageView iconClear;
    public final RelativeLayout iconContainer;
    public final ProgressBar iconProgress;
    public final ImageView iconSelect;
    public final StandardTextView info;
    public final View line;
    public final BackAwareEditText textInput;
    public final StandardTextView textLabel;

    /**
     * The arguments must come in the same order as the fields: swapping two of the same type, such
     * as the three ImageViews, still compiles but binds the wrong view.
     */
    public AdvancedFormFieldBinding(RelativeLayout root, ImageView iconCheck, ImageView iconClear, RelativeLayout iconContainer,
            ProgressBar iconProgress, ImageView iconSelect, StandardTextView info, View line, BackAwareEditText textInput,
            StandardTextView textLabel) {
        this.root = root;
        this.iconCheck = iconCheck;
        this.iconClear = iconClear;
        this.iconContainer = iconContainer;
        this.iconProgress = iconProgress;
        this.iconSelect = iconSelect;
        this.info = info;
        this.line = line;
        this.textInput = textInput;
        this.textLabel = textLabel;
    }
}
