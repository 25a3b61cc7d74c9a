/*
 * Tabs of a team screen. Each pairs a string resource id for its title with a position index that
 * matches its declaration order, 0 to 5.
 */
package unnamed;

public enum TeamTab {

    OVERVIEW(StringIds.team_tab_overview, 0),
    NEWS(StringIds.team_tab_news, 1),
    MATCHES(StringIds.team_tab_fixture_list, 2),
    COMPETITIONS(StringIds.team_tab_competitions, 3),
    SQUAD(StringIds.team_tab_squad, 4),
    VIDEOS(StringIds.team_tab_videos, 5);

    TeamTab(int titleRes, int index) {
        this.titleRes = titleRes;
        this.index = index;
    }

    public final int titleRes;
    public final int index;

}
