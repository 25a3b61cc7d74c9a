package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's menu resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class MenuRes {
    public static int imprint_menu = R.menu.imprint_menu;
    public static int liveticker_menu = R.menu.liveticker_menu;
    public static int menu_media_viewer = R.menu.menu_media_viewer;
    public static int referee_match_filter = R.menu.referee_match_filter;
    public static int refresh_progress_item = R.menu.refresh_progress_item;
    public static int user_favorites_menu = R.menu.user_favorites_menu;
}
