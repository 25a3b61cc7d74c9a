package unnamed;

import de.galveno.FussballDE.R;

/**
 * The special result types' names, read by name. The values come from the R class that aapt writes.
 */
public abstract class ResultTypeNames {
    public static int matchSpecialResultTypeNames = R.array.matchSpecialResultTypeNames;
}
