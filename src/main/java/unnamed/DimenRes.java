package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's dimension resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class DimenRes {
    public static int activity_horizontal_margin = R.dimen.activity_horizontal_margin;
    public static int default_button_height = R.dimen.default_button_height;
    public static int matchResultDefaultTextSize = R.dimen.matchResultDefaultTextSize;
    public static int stage_view_height = R.dimen.stage_view_height;
    public static int toolbarTitleSize = R.dimen.toolbarTitleSize;
}
