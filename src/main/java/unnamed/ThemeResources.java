package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's style (theme) resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class ThemeResources {
    public static int BaseTheme = R.style.BaseTheme;
    public static int DialogBaseTheme = R.style.DialogBaseTheme;
}
