package unnamed;

import de.galveno.FussballDE.R;

/**
 * The licence notice style, read by name. The values come from the R class that aapt writes.
 */
public abstract class LicenseStrings {
    public static int notices_default_style = R.string.notices_default_style;
}
