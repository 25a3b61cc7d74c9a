package unnamed;

import de.galveno.FussballDE.R;

/**
 * Shared dimensions, read by name. The values come from the R class that aapt writes.
 */
public abstract class Dimens {
    public static int elevation_default = R.dimen.elevation_default;
}
