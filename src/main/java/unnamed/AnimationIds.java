package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's animation resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class AnimationIds {
    public static int ticker_share_out = R.anim.ticker_share_out;
}
