/*
 * Looks up every view of a match row once, by id under the given row view, and keeps them in final
 * fields so binding code need not search the tree again. The constructor passes each id through
 * required, which stops at the first missing view and names its resource; a view of the wrong type
 * fails instead at its cast. of and bind both only run the constructor, so either gives the same
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.LiveMinuteTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * The views of one match row (layout match_cell): teams, logos, kickoff or score, live minute,
 * league line and push button.
 */
public final class MatchCellViews {
    /**
     * The row view all lookups ran under; every other field is a descendant of it found by id.
     */
    public final View itemView;
    public final View liveRow;
    public final ImageView statusIcon;
    public final TextView leagueInfo;
    public final TextView homeName;
    public final ImageView homeLogo;
    public final TextView guestName;
    public final ImageView guestLogo;
    public final ImageView pushIcon;
    public final ImageView infoIcon;
    public final View pushButton;
    public final View separator;
    public final View scoreView;
    public final StandardTextView kickoff;
    public final View liveTicker;
    public final TextView dateView;
    public final StandardTextView subtitle;
    public final View badge;
    public final LiveMinuteTextView liveMinute;
    public final StandardTextView liveStatus;
    public final HeaderTextView title;
    public final View resultValues;
    public final View videoLabel;
    public final View videoBadge;
    public final View footer;
    public final View bottomBar;

    /**
     * All lookups happen here, in field order, and the first missing id throws before the object
     * exists, so a layout lacking any one of these views fails when the row is bound rather than
     * later when a field is read.
     */
    public MatchCellViews(View itemView) {
        this.itemView = itemView;
        // The (View) casts cannot fail; the narrower ones, such as ImageView or
        // LiveMinuteTextView, throw ClassCastException if the layout has another view class under
        // that id.
        this.liveRow = (View) required(itemView, ViewIds.liveRow);
        this.statusIcon = (ImageView) required(itemView, ViewIds.statusIcon);
        this.leagueInfo = (TextView) required(itemView, ViewIds.leagueInfo);
        this.homeName = (TextView) required(itemView, ViewIds.homeName);
        this.homeLogo = (ImageView) required(itemView, ViewIds.homeLogo);
        this.guestName = (TextView) required(itemView, ViewIds.guestName);
        this.guestLogo = (ImageView) required(itemView, ViewIds.guestLogo);
        this.pushIcon = (ImageView) required(itemView, ViewIds.pushIcon);
        this.infoIcon = (ImageView) required(itemView, ViewIds.infoIcon);
        this.pushButton = (View) required(itemView, ViewIds.pushButton);
        this.separator = (View) required(itemView, ViewIds.separator);
        this.scoreView = (View) required(itemView, ViewIds.scoreView);
        this.kickoff = (StandardTextView) required(itemView, ViewIds.kickoff);
        this.liveTicker = (View) required(itemView, ViewIds.liveTicker);
        this.dateView = (TextView) required(itemView, ViewIds.dateView);
        this.subtitle = (StandardTextView) required(itemView, ViewIds.subtitle);
        this.badge = (View) required(itemView, ViewIds.badge);
        this.liveMinute = (LiveMinuteTextView) required(itemView, ViewIds.liveMinute);
        this.liveStatus = (StandardTextView) required(itemView, ViewIds.liveStatus);
        this.title = (HeaderTextView) required(itemView, ViewIds.title);
        this.resultValues = (View) required(itemView, ViewIds.resultValues);
        this.videoLabel = (View) required(itemView, ViewIds.videoLabel);
        this.videoBadge = (View) required(itemView, ViewIds.videoBadge);
        this.footer = (View) required(itemView, ViewIds.footer);
        this.bottomBar = (View) required(itemView, ViewIds.bottomBar);
    }

    /**
     * Identical to bind: both just run the constructor.
     */
    public static MatchCellViews of(View view) {
        return new MatchCellViews(view);
    }

    public static MatchCellViews bind(View view) {
        return new MatchCellViews(view);
    }

    /**
     * findViewById searches root and its descendants; a null result becomes a NullPointerException
     * carrying the id's full resource name, which reads better in a crash report than the raw
     * integer.
     */
    public static View required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
