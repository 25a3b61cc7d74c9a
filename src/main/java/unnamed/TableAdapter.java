/*
 * RecyclerView adapter for a division table. Each row is inflated once and its views are looked up
 * in RowHolder, then onBindViewHolder fills them from the entry at that position. The list starts
 * empty, so no rows show until setEntries is called. imageLoader must be set before any row is
 * bound while showImages is true. persistence is not read here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.vo.TableEntryVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a division's table: rank, club logo, team, matches, goals and points. The entries are
 * replaced as a whole by setEntries; logos are shown only when showImages is set.
 */
public final class TableAdapter extends RecyclerView.Adapter<TableAdapter.RowHolder> {
    public final Context context;
    public List<TableEntryVo> entries = new ArrayList<>();
    public DFBImageLoader imageLoader;
    public PersistenceStore persistence;
    public boolean showImages;

    public TableAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and redraws every row. A null list would fail in getItemCount.
     */
    public final void setEntries(List<TableEntryVo> entries) {
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(LayoutRes.division_table_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        TableEntryVo entry = entries.get(position);
        // The numbers go through String.valueOf because setText with an int would look it up as a
        // string resource id.
        holder.rank.setText(String.valueOf(entry.getRank()));
        holder.teamName.setText(entry.getTeamName());
        holder.matches.setText(String.valueOf(entry.getMatches()));
        holder.goals.setText(entry.getGoals());
        holder.points.setText(String.valueOf(entry.getPoints()));
        // Visibility is set in both branches because holders are reused. Otherwise a row that was
        // hidden once could stay hidden after showImages is turned on.
        if (showImages) {
            holder.logo.setVisibility(View.VISIBLE);
            imageLoader.setClubLogo(entry.getLogoUrl(), holder.logo, entry.isLogoAvailable());
        } else {
            holder.logo.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return entries.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final ImageView logo;
        public final TextView teamName;
        public final TextView matches;
        public final TextView goals;
        public final TextView points;

        public RowHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(IdRes.table_position);
            logo = itemView.findViewById(de.galveno.FussballDE.R.id.table_team_logo);
            teamName = itemView.findViewById(de.galveno.FussballDE.R.id.table_team_name);
            matches = itemView.findViewById(de.galveno.FussballDE.R.id.table_matches);
            goals = itemView.findViewById(IdRes.table_goal_relation);
            points = itemView.findViewById(IdRes.table_points);
        }
    }
}
