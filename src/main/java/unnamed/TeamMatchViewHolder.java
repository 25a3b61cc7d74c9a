/*
 * Plain holder for the views of one team match row: a badge frame with its image, a logo image,
 * and six text views for score, date, title, subtitle, status and time.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import de.galveno.FussballDE.global.views.StandardTextView;

public final class TeamMatchViewHolder {
    public FrameLayout badgeFrame;
    public ImageView badgeImage;
    public ImageView logoImage;
    public StandardTextView scoreView;
    public StandardTextView dateView;
    public StandardTextView titleView;
    public StandardTextView subtitleView;
    public StandardTextView statusView;
    public StandardTextView timeView;
}
