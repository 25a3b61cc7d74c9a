package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a scorer row: rank, image, name, club, goals and the player-profile mark.
 */
public final class ScorerViewHolder {
    public TextView rank;
    public ImageView image;
    public TextView name;
    public TextView club;
    public TextView score;
    public ImageView profileCheck;
}
