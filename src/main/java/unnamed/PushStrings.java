package unnamed;

import de.galveno.FussballDE.R;

/**
 * The push permission text, read by name. The values come from the R class that aapt writes.
 */
public abstract class PushStrings {
    public static int missing_push_permission = R.string.missing_push_permission;
}
