package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's raw resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class RawRes {
    public static int licenses = R.raw.licenses;
}
