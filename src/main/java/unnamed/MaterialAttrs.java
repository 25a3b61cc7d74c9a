package unnamed;

import de.galveno.FussballDE.R;

/**
 * Theme attributes of the material motion the search bar's springs read.
 */
public abstract class MaterialAttrs {
    public static int motionSpringFastSpatial = R.attr.motionSpringFastSpatial;
}
