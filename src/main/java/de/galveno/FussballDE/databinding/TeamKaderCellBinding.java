/*
 * Holds a squad cell's views. inflate builds the cell from its layout with no parent view, and the
 * constructor then looks up each child once by ID. Unlike a checked bind, these lookups are not
 * verified, so an ID missing from the layout leaves its field null.
 */
package de.galveno.FussballDE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.galveno.FussballDE.R;

/** The views of a squad cell (layout team_kader_cell). */
public final class TeamKaderCellBinding implements ViewBinding {
    public final View root;
    public final View cardWrapper;
    public final TextView playerMinutesPlayed;
    public final TextView playerMatchesPlayed;
    public final TextView playerGoals;
    public final TextView playerName;
    public final ImageView playerImg;
    public final ImageView playerProfileCheck;

    private TeamKaderCellBinding(View root) {
        this.root = root;
        // findViewById's result is typed from the field it is assigned to, so a view of another
        // class fails here with a ClassCastException.
        cardWrapper = root.findViewById(R.id.card_wrapper);
        playerMinutesPlayed = root.findViewById(R.id.player_minutes_played);
        playerMatchesPlayed = root.findViewById(R.id.player_matches_played);
        playerGoals = root.findViewById(R.id.player_goals);
        playerName = root.findViewById(R.id.player_name);
        playerImg = root.findViewById(R.id.player_img);
        playerProfileCheck = root.findViewById(R.id.player_profile_check);
    }

    public static TeamKaderCellBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the layout's root are not applied until
        // the cell is added to a parent.
        return new TeamKaderCellBinding(inflater.inflate(R.layout.team_kader_cell, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
