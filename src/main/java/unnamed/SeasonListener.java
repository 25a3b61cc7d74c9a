package unnamed;

import de.galveno.portal.service.vo.app.AppSeason;

/**
 * Told the season picked in the season chooser.
 */
public interface SeasonListener {
    void onSeasonSelected(AppSeason season);
}
