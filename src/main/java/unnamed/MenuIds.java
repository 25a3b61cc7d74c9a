package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's menu resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class MenuIds {
    public static int crop_menu = R.menu.crop_menu;
    public static int stage_filter = R.menu.stage_filter;
    public static int stage_match_filter = R.menu.stage_match_filter;
}
