// Stand-in server: the routes of the start page (the favourite teams' previous and next matches,
// and today's matches of those teams). Answers in the shapes of the app's value objects
// (AppPreviouseAndNextMatches1, AppMatches), built from the seed matches.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class StartRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.action("getPreviousAndNextMatches1", this::previousAndNext);
        server.action("getTodayMatches1", this::today);
    }

    /** The seed matches in which one of the comma-separated "team-ids" plays, by kickoff. */
    private static List<JsonObject> matchesOfTeams(StandInServer.Call call) {
        String ids = call.param("team-ids");
        Set<String> teams = new HashSet<>(Arrays.asList(ids == null ? new String[0] : ids.split(",")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.data.list("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (teams.contains(Data.str(m, "homeTeamId")) || teams.contains(Data.str(m, "awayTeamId"))) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparing(m -> Data.str(m, "date")));
        return found;
    }

    private static JsonObject appMatch(StandInServer.Call call, JsonObject m) {
        return CompetitionRoutes.match(call, call.data.find("competitions", Data.str(m, "competitionId")), m);
    }

    /** AppPreviouseAndNextMatches1: the last "before" played matches (latest first) and the next "after" ones. */
    private Object previousAndNext(StandInServer.Call call) {
        int before = ContentRoutes.intParam(call, "before", 5);
        int after = ContentRoutes.intParam(call, "after", 5);
        List<JsonObject> matches = matchesOfTeams(call);
        JsonArray prev = new JsonArray();
        JsonArray next = new JsonArray();
        for (int i = matches.size() - 1; i >= 0 && prev.size() < before; i--) {
            if (CompetitionRoutes.played(matches.get(i))) {
                prev.add(appMatch(call, matches.get(i)));
            }
        }
        for (JsonObject m : matches) {
            if (!CompetitionRoutes.played(m) && next.size() < after) {
                next.add(appMatch(call, m));
            }
        }
        JsonObject result = new JsonObject();
        result.add("prev", prev);
        result.add("next", next);
        return result;
    }

    /** AppMatches: the teams' matches that kick off today (Berlin time). */
    private Object today(StandInServer.Call call) {
        ZoneId zone = ZoneId.of("Europe/Berlin");
        LocalDate today = LocalDate.now(zone);
        JsonArray list = new JsonArray();
        for (JsonObject m : matchesOfTeams(call)) {
            if (OffsetDateTime.parse(Data.str(m, "date")).atZoneSameInstant(zone).toLocalDate().equals(today)) {
                list.add(appMatch(call, m));
            }
        }
        JsonObject result = new JsonObject();
        result.add("matches", list);
        return result;
    }
}
