package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's style (theme) resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class StyleRes {
    public static int favoriteTextAppereance = R.style.favoriteTextAppereance;
    public static int favoriteTextAppereance_OldSeason = R.style.favoriteTextAppereance_OldSeason;
    public static int favoriteTextAppereance_Subtext = R.style.favoriteTextAppereance_Subtext;
    public static int favoriteTextAppereance_Subtext_OldSeason = R.style.favoriteTextAppereance_Subtext_OldSeason;
    public static int slabButtonStyleFilterSmallTextAppearance = R.style.slabButtonStyleFilterSmallTextAppearance;
}
