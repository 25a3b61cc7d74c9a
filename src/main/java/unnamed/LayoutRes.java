package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's layouts, read by name. The values come from the R class that aapt writes.
 */
public abstract class LayoutRes {
    public static int activity_media_viewer = R.layout.activity_media_viewer;
    public static int sponsor_banner_adidas = R.layout.sponsor_banner_adidas;
    public static int startfragment = R.layout.startfragment;
    public static int teaser_login = R.layout.teaser_login;
    public static int teaser_no_favorites = R.layout.teaser_no_favorites;
}
