package unnamed;

import de.galveno.FussballDE.R;

/**
 * The media player's strings (track role labels and the list joiner).
 */
public abstract class ExoStrings {
    public static int exo_item_list = R.string.exo_item_list;
    public static int exo_track_role_alternate = R.string.exo_track_role_alternate;
    public static int exo_track_role_closed_captions = R.string.exo_track_role_closed_captions;
    public static int exo_track_role_commentary = R.string.exo_track_role_commentary;
    public static int exo_track_role_supplementary = R.string.exo_track_role_supplementary;
}
