package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;

import java.util.List;

/**
 * Requests for the matches of the favorite teams: the last and the coming ones, or today's.
 */
public final class ConfigEndpoint {

    /**
     * The handler gets AppPreviouseAndNextMatches1: up to `before` played and `after` coming
     * matches of the given teams.
     */
    public static void loadPreviousAndNextMatches(Context context, ResponseHandler handler, int before, int after, List<AppFavoriteTeam> teams) {
        NetworkRequester requester = NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.actionUrl() + "/getPreviousAndNextMatches1/team-ids/" + teamIds(teams) + "/before/" + before + "/after/" + after;
        requester.sendRequestOnce(context, url, handler, false, true, 2, 0);
    }

    /**
     * The handler gets AppMatches: today's matches of the given teams.
     */
    public static void loadTodayMatches(Context context, ResponseHandler handler, List<AppFavoriteTeam> teams) {
        NetworkRequester requester = NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.actionUrl() + "/getTodayMatches1/team-ids/" + teamIds(teams);
        requester.sendRequestOnce(context, url, handler, false, true, 2, 0);
    }

    /** The teams' ids, comma-separated. */
    public static String teamIds(List<AppFavoriteTeam> teams) {
        StringBuilder ids = new StringBuilder();
        for (AppFavoriteTeam team : teams) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(team.getObjectRef());
        }
        return ids.toString();
    }

    /** The leagues' ids, comma-separated (my matches' league pages). */
    public static String joinCompetitionIds(List<AppFavoriteCompetition> competitions) {
        StringBuilder ids = new StringBuilder();
        for (AppFavoriteCompetition competition : competitions) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(competition.getObjectRef());
        }
        return ids.toString();
    }
}
