package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.ui.match.MatchListFragment;
import de.galveno.egmmobil.lib.vo.UserPermissionInfoVo;

/**
 * A match row of the officials' match lists (MatchListAdapter): its views, the adapter state it
 * was made with, the list screen its context buttons act for, and what the bound match allows.
 */
public final class MatchViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public int displayMode;
    public UserPermissionInfoVo permissionInfo;
    public DFBImageLoader imageLoader;
    public MatchListFragment listener;
    public String matchId;
    /** Whether the bound match's liveticker may be edited; null until a match is bound. */
    public Boolean livetickerAllowed;
    /** Whether the user's referee appointment for the match is confirmed; null without one. */
    public Boolean refereeConfirmed;
    public boolean selected;
    public TextView matchTime;
    public TextView matchIdentifier;
    public TextView divisionName;
    public TextView teamType;
    public TextView competitionBasicTypeName;
    public ImageView competitionBasicTypeIcon;
    public ImageView refereeConfirmedIcon;
    public ImageView refereeTypeIcon;
    public View contextMenuToggler;
    public View contextMenu;
    public Button contextButtonLeft;
    public Button contextButtonCenter;
    public Button contextButtonRight;
    public ImageView homeTeamIcon;
    public TextView homeTeamName;
    public ImageView awayTeamIcon;
    public TextView awayTeamName;
    public ImageView resultReportIcon;
    public TextView matchResult;
    public TextView halfTimeResult;

    public MatchViewHolder(View itemView) {
        super(itemView);
    }
}
