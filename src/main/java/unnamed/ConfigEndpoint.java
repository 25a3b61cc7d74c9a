package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavorite;

import java.util.List;

/**
 * Requests for the matches of the user's favourite teams and competitions. Team ids are joined
 * with commas into one path segment.
 */
public final class ConfigEndpoint {

    /**
     * The last {@code before} and the next {@code after} matches of the given favourite teams
     * (an AppPreviouseAndNextMatches1).
     */
    public static void loadPreviousAndNextMatches(Context context, ResponseHandler handler, int before, int after, List teams) {
        NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.getBaseUrl() + "/getPreviousAndNextMatches1/team-ids/" + joinTeamIds(teams)
                + "/before/" + before + "/after/" + after;
        NetworkRequester.getInstance(context).sendRequest(context, url, handler, false, false, 2, 0);
    }

    /**
     * Today's matches of the given favourite teams (an AppMatches).
     */
    public static void loadTodayMatches(Context context, ResponseHandler handler, List teams) {
        NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.getBaseUrl() + "/getTodayMatches1/team-ids/" + joinTeamIds(teams);
        NetworkRequester.getInstance(context).sendRequest(context, url, handler, false, false, 2, 0);
    }

    public static String joinTeamIds(List teams) {
        StringBuilder ids = new StringBuilder();
        for (Object team : teams) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(team instanceof AppFavorite ? ((AppFavorite) team).getId() : String.valueOf(team));
        }
        return ids.toString();
    }

    public static String joinCompetitionIds(List competitions) {
        StringBuilder ids = new StringBuilder();
        for (Object competition : competitions) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(competition instanceof AppFavorite ? ((AppFavorite) competition).getId() : String.valueOf(competition));
        }
        return ids.toString();
    }
}
