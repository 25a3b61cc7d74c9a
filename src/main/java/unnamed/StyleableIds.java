package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's styleable attribute tables and indices, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class StyleableIds {
    public static int[] AFField = R.styleable.AFField;
    public static int AFField_editable = R.styleable.AFField_editable;
    public static int AFField_info = R.styleable.AFField_info;
    public static int AFField_infoInvalidOverride = R.styleable.AFField_infoInvalidOverride;
    public static int AFField_infoUnknownOverride = R.styleable.AFField_infoUnknownOverride;
    public static int AFField_infoValidOverride = R.styleable.AFField_infoValidOverride;
    public static int AFField_label = R.styleable.AFField_label;
    public static int AFField_selectValues = R.styleable.AFField_selectValues;
    public static int AFField_text = R.styleable.AFField_text;
    public static int AFField_type = R.styleable.AFField_type;
    public static int[] BulletPointView = R.styleable.BulletPointView;
    public static int BulletPointView_bulletText = R.styleable.BulletPointView_bulletText;
    public static int[] FormActionButton = R.styleable.FormActionButton;
    public static int FormActionButton_actionEnabled = R.styleable.FormActionButton_actionEnabled;
    public static int FormActionButton_actionText = R.styleable.FormActionButton_actionText;
}
