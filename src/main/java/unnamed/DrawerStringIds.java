package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's string resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class DrawerStringIds {
    public static int drawerClose = R.string.drawerClose;
    public static int drawerOpen = R.string.drawerOpen;
}
