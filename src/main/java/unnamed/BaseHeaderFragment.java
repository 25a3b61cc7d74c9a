/*
 * Fills a match header from getHeaderData once the view has been built. Subclasses supply the data
 * by overriding getHeaderData, which returns null here, so the base class leaves the header as it
 * is.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A CollapsingHeaderFragment whose header shows a match: both teams, kickoff and score, from
 * getHeaderData.
 */
public class BaseHeaderFragment extends CollapsingHeaderFragment {

    public MatchHeaderData getHeaderData() {
        return null;
    }

    /**
     * Whether getHeaderData holds enough to show.
     */
    public boolean hasHeaderData() {
        // refreshHeader checks this before it reads any field, so a subclass can override it to
        // require more data.
        return getHeaderData() != null;
    }

    /**
     * Shows getHeaderData in the header; without it the header keeps what it shows.
     */
    public void refreshHeader() {
        // Before onCreateView has set rootView, or while there is no data, nothing is written.
        if (rootView == null || !hasHeaderData()) {
            return;
        }
        MatchHeaderData data = getHeaderData();
        ((TextView) rootView.findViewById(IdRes.home_team)).setText(data.homeTeam.getName());
        ((TextView) rootView.findViewById(IdRes.away_team)).setText(data.awayTeam.getName());
        ((TextView) rootView.findViewById(IdRes.kickoff_date)).setText(StringUtils.join(data.kickoffDate, data.kickoffTime));
        ((TextView) rootView.findViewById(IdRes.match_result)).setText(score(data.goalsHome, data.goalsAway));
        ((TextView) rootView.findViewById(IdRes.match_result_halftime)).setText(
                data.halfTimeGoalsHome == null ? "" : "(" + score(data.halfTimeGoalsHome, data.halfTimeGoalsAway) + ")");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout into rootView, which is returned instead of the
        // base's result. rootView stays null when getLayoutSpec names no layout.
        super.onCreateView(inflater, container, savedInstanceState);
        refreshHeader();
        return rootView;
    }

    /**
     * If either goal count is missing the result is "-:-": 2 and null give "-:-", while 2 and 1
     * give "2:1". The halftime line wraps this in parentheses, as in "(1:0)", or stays empty when
     * the home halftime value is null.
     */
    private static String score(Integer home, Integer away) {
        return home == null || away == null ? "-:-" : home + ":" + away;
    }
}
