package unnamed;

import de.galveno.FussballDE.R;

/**
 * Styles of the material motion the search bar's springs fall back to.
 */
public abstract class MaterialStyles {
    public static int Motion_Material3_Spring_Standard_Default_Spatial = R.style.Motion_Material3_Spring_Standard_Default_Spatial;
}
