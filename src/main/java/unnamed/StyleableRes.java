package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's styleable attribute tables and indices, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class StyleableRes {
    public static int[] CropImageView = R.styleable.CropImageView;
    public static int CropImageView_civOffsetHeight = R.styleable.CropImageView_civOffsetHeight;
    public static int CropImageView_civOffsetWidth = R.styleable.CropImageView_civOffsetWidth;
}
