package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's animation resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class AnimResources {
    public static int ticker_share_in = R.anim.ticker_share_in;
    public static int uc_layer_enter_in = R.anim.uc_layer_enter_in;
    public static int uc_layer_enter_out = R.anim.uc_layer_enter_out;
    public static int uc_layer_exit_in = R.anim.uc_layer_exit_in;
    public static int uc_layer_exit_out = R.anim.uc_layer_exit_out;
}
