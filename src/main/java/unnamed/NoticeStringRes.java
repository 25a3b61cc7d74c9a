package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's string resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class NoticeStringRes {
    public static int notices_close = R.string.notices_close;
    public static int notices_default_style = R.string.notices_default_style;
    public static int notices_title = R.string.notices_title;
}
