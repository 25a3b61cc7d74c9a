package unnamed;

import de.galveno.FussballDE.R;

/**
 * The push bell icons, read by name. The values come from the R class that aapt writes.
 */
public abstract class PushIcons {
    public static int content_push_active = R.drawable.content_push_active;
    public static int content_push_inactive = R.drawable.content_push_inactive;
}
