package unnamed;

import de.galveno.FussballDE.R;

/**
 * The steps of the competition browse, each with the title its screen and breadcrumb show.
 * SEASON (ordinal 3) is chosen in the action bar, not as a step of its own.
 */
public enum AssociationType {
    ASSOCIATION(R.string.wam_step_association),
    COMPETITION_TYPE(R.string.wam_step_competition_type),
    TEAM_TYPE(R.string.wam_step_team_type),
    SEASON(R.string.wam_step_season),
    LEAGUE_LEVEL(R.string.wam_step_league_level),
    PLAYING_AREA(R.string.wam_step_playing_area),
    COMPETITION(R.string.wam_step_competition);

    public final int titleRes;

    AssociationType(int titleRes) {
        this.titleRes = titleRes;
    }
}
