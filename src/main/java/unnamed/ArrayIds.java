package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's array resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class ArrayIds {
    public static int nav_drawer_icons = R.array.nav_drawer_icons;
    public static int nav_drawer_items = R.array.nav_drawer_items;
}
