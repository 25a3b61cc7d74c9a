package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the player's settings menu (ClickHandler case 25): the player controls it belongs to
 * and the row it is; row 0 opens the playback speeds, row 1 the audio tracks.
 */
public final class TrackSelectionMenuController {
    public final TrackSelectionViewHolder.ControlView playerControlView;
    public final RecyclerView.ViewHolder row;

    public TrackSelectionMenuController(TrackSelectionViewHolder.ControlView playerControlView, RecyclerView.ViewHolder row) {
        this.playerControlView = playerControlView;
        this.row = row;
    }

    public int getItemPosition() {
        return row.getAdapterPosition();
    }
}
