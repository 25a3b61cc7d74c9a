package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's boolean resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class BoolRes {
    public static int show_login_toolbar = R.bool.show_login_toolbar;
}
