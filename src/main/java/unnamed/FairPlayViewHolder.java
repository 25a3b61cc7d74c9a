/*
 * Looks up the eleven cells of one fair-play table row once from the row's root view and keeps
 * them as final fields, so each lookup happens once per holder rather than each time the row is
 * filled.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.R;

/**
 * The cells of a fair-play table row (layout cup_fair_table_item).
 */
public final class FairPlayViewHolder {
    public final TextView team;
    public final TextView rank;
    public final TextView matches;
    public final TextView quotient;
    public final TextView points;
    public final TextView unsportsmanlikeConducts;
    public final TextView suspensions;
    public final TextView redCards;
    public final TextView yellowCards;
    public final TextView yellowRedCards;
    public final ImageView logo;

    /**
     * The binding's root must be an inflated fair-play row containing every id below, or the
     * lookups return null.
     */
    public FairPlayViewHolder(FairPlayItemBinding binding) {
        team = (TextView) binding.root.findViewById(R.id.fair_team);
        rank = (TextView) binding.root.findViewById(R.id.fair_rank);
        matches = (TextView) binding.root.findViewById(R.id.fair_matches);
        quotient = (TextView) binding.root.findViewById(R.id.fair_quotient);
        points = (TextView) binding.root.findViewById(R.id.fair_points);
        unsportsmanlikeConducts = (TextView) binding.root.findViewById(R.id.fair_conducts);
        suspensions = (TextView) binding.root.findViewById(R.id.fair_suspensions);
        redCards = (TextView) binding.root.findViewById(R.id.fair_red);
        yellowCards = (TextView) binding.root.findViewById(R.id.fair_yellow);
        yellowRedCards = (TextView) binding.root.findViewById(R.id.fair_yellow_red);
        logo = (ImageView) binding.root.findViewById(R.id.fair_logo);
        // Leaves the holder on the root view, so code holding the view can get these cells back
        // through getTag without searching again.
        binding.root.setTag(this);
    }
}
