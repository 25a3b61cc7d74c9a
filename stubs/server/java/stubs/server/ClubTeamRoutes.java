// Stand-in server: the routes of the clubs and teams part (club page: teams per season and
// fixtures; team page: profile, admin rights, competitions, fixtures, news, squad; team admin:
// profile config, team image upload and squad publishing). Answers in the shapes of the app's value objects
// (de.galveno.portal.service.vo.app), built from the seed data; what the app sends (profile
// config, publish requests) is stored and answered back.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClubTeamRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.action("getAppClubTeamsByClubId2", this::clubTeams);
        server.action("getClubFixtures", this::clubFixtures);
        server.action("getTeamProfile", this::teamProfile);
        server.action("getTeamAdminInfo", this::teamAdminInfo);
        server.action("getCompetitionsByTeam", this::competitionsByTeam);
        server.action("getTeamFixtures1", this::teamFixtures);
        server.action("getTeamNewsListArticles", this::teamNews);
        server.action("getTeamProfileConfig", this::teamProfileConfig);
        server.action("updateTeamProfileConfig", this::updateTeamProfileConfig);
        server.action("publishTeamSquad", call -> squadRequest(call, "publish"));
        server.action("revokeTeamSquad", call -> squadRequest(call, "revoke"));
        server.path(TEAM_IMAGE_UPLOAD, this::teamImageUpload);
    }

    /** The team image's upload address on the media service, the team id after it. */
    private static final String TEAM_IMAGE_UPLOAD = "/api/upload/ajax/-/TYP/4/TEAM/";

    // ---- club page ----

    /**
     * AppCompetitionTeamsSearch: the club and its teams (those that played in the season "saison",
     * if given; else all with their current competition).
     */
    private Object clubTeams(StandInServer.Call call) {
        JsonObject c = call.data.find("clubs", call.param("id"));
        if (c == null) {
            call.status = 404;
            return null;
        }
        JsonArray teams = new JsonArray();
        for (JsonObject t : teamsOfClub(call, Data.str(c, "id"))) {
            JsonObject competition = call.data.find("competitions", Data.str(t, "competitionId"));
            if (call.param("saison") != null) {
                List<JsonObject> ofSeason = competitionsOf(call, t, call.param("saison"));
                if (ofSeason.isEmpty()) {
                    continue;
                }
                competition = ofSeason.get(0);
            }
            JsonObject team = new JsonObject();
            team.addProperty("id", Data.str(t, "id"));
            team.addProperty("name", Data.str(t, "name"));
            team.addProperty("teamType", Data.str(t, "teamKind"));
            team.addProperty("competitionName", competition == null ? null : Data.str(competition, "name"));
            teams.add(team);
        }
        JsonObject result = new JsonObject();
        result.add("club", club(call, c));
        result.add("teamsChampionship", teams);
        result.add("teamsIndoorChampionship", new JsonArray());
        result.add("teamsFutsal", new JsonArray());
        result.add("teamsBeachsoccer", new JsonArray());
        return result;
    }

    /** AppFixtureList1: the matches of all the club's teams, by kickoff. */
    private Object clubFixtures(StandInServer.Call call) {
        List<String> teamIds = new ArrayList<>();
        for (JsonObject t : teamsOfClub(call, call.param("id"))) {
            teamIds.add(Data.str(t, "id"));
        }
        return fixtures(call, teamIds, null);
    }

    // ---- team page ----

    /** AppTeamProfile: the team's overview (image, news, competition, last matches, config, venue). */
    private Object teamProfile(StandInServer.Call call) {
        JsonObject t = call.data.find("teams", call.param("team-id"));
        if (t == null) {
            call.status = 404;
            return null;
        }
        String teamId = Data.str(t, "id");
        JsonObject profile = new JsonObject();
        profile.addProperty("teamPermanentId", teamId);
        String image = Data.str(t, "imageUrl");
        profile.addProperty("imageUrl", image == null ? null : ContentRoutes.absolute(call, image));
        profile.addProperty("imagePlaceholder", image == null);
        profile.add("articles", news(call, teamId, 0, 3));
        JsonObject competition = call.data.find("competitions", Data.str(t, "competitionId"));
        profile.add("competition", competition == null ? null : competition(competition));
        JsonArray last = new JsonArray();
        List<JsonObject> played = new ArrayList<>();
        for (JsonObject m : matchesOf(call, List.of(teamId), null)) {
            if (CompetitionRoutes.played(m)) {
                played.add(m);
            }
        }
        for (int i = Math.max(0, played.size() - 5); i < played.size(); i++) {
            last.add(MatchRoutes.match(call, played.get(i)));
        }
        profile.add("lastMatches", last);
        profile.add("scorerTableEntries", new JsonArray());
        profile.add("teamSuccess", new JsonArray());
        profile.add("config", config(call, teamId));
        profile.add("venue", venue(call, t));
        return profile;
    }

    /**
     * AppTeamAdminInfo: whether the logged-in user administers the team, and its image upload
     * address (https, as the app asks for it).
     */
    private Object teamAdminInfo(StandInServer.Call call) throws java.io.IOException {
        JsonObject t = call.data.find("teams", call.param("team-id"));
        JsonObject user = AccountRoutes.signedIn(call);
        if (t == null || user == null) {
            call.status = t == null ? 404 : 401;
            return null;
        }
        boolean admin = isAdmin(t, user);
        JsonObject info = new JsonObject();
        info.addProperty("teamAdmin", admin);
        info.addProperty("teamImageUploadUrl", admin
                ? call.server.httpsUrl() + TEAM_IMAGE_UPLOAD + Data.str(t, "id") + "/" : null);
        return info;
    }

    /** AppTeamWithCompetitions: the team, its club and its competitions of the season. */
    private Object competitionsByTeam(StandInServer.Call call) {
        JsonObject t = call.data.find("teams", call.param("team-id"));
        if (t == null) {
            call.status = 404;
            return null;
        }
        JsonObject team = new JsonObject();
        team.addProperty("teamId", Data.str(t, "id"));
        team.addProperty("teamCompetitionId", Data.str(t, "competitionId"));
        team.addProperty("name", Data.str(t, "name"));
        team.addProperty("typeName", Data.str(t, "teamKind"));
        JsonArray championship = new JsonArray();
        String season = call.param("saison");
        if (season == null || "null".equals(season)) {
            JsonObject competition = call.data.find("competitions", Data.str(t, "competitionId"));
            if (competition != null) {
                championship.add(competition(competition));
            }
        } else {
            for (JsonObject competition : competitionsOf(call, t, season)) {
                championship.add(competition(competition));
            }
        }
        JsonObject result = new JsonObject();
        result.add("team", team);
        result.add("club", club(call, call.data.find("clubs", Data.str(t, "clubId"))));
        result.add("competitionsChampionship", championship);
        result.add("competitionsFriendship", new JsonArray());
        result.add("competitionsIndoor", new JsonArray());
        result.add("competitionsFutsal", new JsonArray());
        return result;
    }

    /** AppFixtureList1: the team's matches (of the season "saison", if given). */
    private Object teamFixtures(StandInServer.Call call) {
        return fixtures(call, List.of(call.param("team-id")), call.param("saison"));
    }

    /** AppNewsListAndTeaser1: the team's articles, newest first, "max" from "offset". */
    private Object teamNews(StandInServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("articles", news(call, call.param("team-id"),
                ContentRoutes.intParam(call, "offset", 0), ContentRoutes.intParam(call, "max", 10)));
        return result;
    }

    // ---- team admin ----

    /** AppTeamProfileConfig: which parts of the team's overview show (all, until the admin saves). */
    private Object teamProfileConfig(StandInServer.Call call) {
        return config(call, call.param("team-id"));
    }

    /** Stores the admin's profile config (the sent parameters); answers the stored config. */
    private Object updateTeamProfileConfig(StandInServer.Call call) {
        String teamId = call.param("team-id");
        if (!signedInAdmin(call, teamId)) {
            return null;
        }
        JsonObject stored = config(call, teamId);
        // The app sends e.g. "team-trend-visible" for the config's "trendVisible".
        for (String key : stored.keySet().toArray(new String[0])) {
            String sent = call.param("team-" + key.replace("Visible", "") + "-visible");
            if (sent != null) {
                stored.addProperty(key, Boolean.parseBoolean(sent));
            }
        }
        JsonArray configs = call.data.list("teamProfileConfigs");
        for (int i = configs.size() - 1; i >= 0; i--) {
            if (teamId.equals(Data.str(configs.get(i).getAsJsonObject(), "teamId"))) {
                configs.remove(i);
            }
        }
        JsonObject entry = stored.deepCopy();
        entry.addProperty("teamId", teamId);
        configs.add(entry);
        return stored;
    }

    /**
     * A team admin's new team image (a multipart body with the file): kept under "uploads", and
     * the team's profile shows it from then on.
     */
    private Object teamImageUpload(StandInServer.Call call) {
        String teamId = call.path.substring(TEAM_IMAGE_UPLOAD.length()).replace("/", "");
        JsonObject result = new JsonObject();
        if (!signedInAdmin(call, teamId)) {
            result.addProperty("success", false);
            return result;
        }
        String id = "UP-" + (call.data.list("uploads").size() + 1);
        JsonObject upload = new JsonObject();
        upload.addProperty("id", id);
        upload.addProperty("teamId", teamId);
        upload.addProperty("fileName", call.headers.getFirst("file"));
        upload.addProperty("contentType", call.headers.getFirst("Content-Type"));
        upload.addProperty("bytes", call.body.length);
        call.data.list("uploads").add(upload);
        call.data.find("teams", teamId).addProperty("imageUrl", "/media/team/" + teamId + "-" + id + ".jpg");
        result.addProperty("success", true);
        result.addProperty("id", id);
        return result;
    }

    /** Keeps a squad publish or revoke request of a team for a season; answers an empty object. */
    private Object squadRequest(StandInServer.Call call, String kind) {
        if (!signedInAdmin(call, call.param("team-id"))) {
            return null;
        }
        JsonObject request = new JsonObject();
        request.addProperty("kind", kind);
        call.params.forEach(request::addProperty);
        call.data.list("squadRequests").add(request);
        return new JsonObject();
    }

    private static boolean isAdmin(JsonObject team, JsonObject user) {
        boolean admin = false;
        if (team.has("adminUserIds")) {
            for (JsonElement e : team.getAsJsonArray("adminUserIds")) {
                admin |= e.getAsString().equals(Data.str(user, "id"));
            }
        }
        return admin;
    }

    /** Whether the call's signed-in user administers the team; else the call's status says why. */
    private static boolean signedInAdmin(StandInServer.Call call, String teamId) {
        JsonObject t = teamId == null ? null : call.data.find("teams", teamId);
        JsonObject user = AccountRoutes.signedIn(call);
        call.status = t == null ? 404 : user == null ? 401 : isAdmin(t, user) ? call.status : 403;
        return t != null && user != null && isAdmin(t, user);
    }

    // ---- shapes ----

    private static List<JsonObject> teamsOfClub(StandInServer.Call call, String clubId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.data.list("teams")) {
            if (Data.str(e.getAsJsonObject(), "clubId").equals(clubId)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /**
     * The team's competitions of a season: its current one ("competitionId") and those of earlier
     * seasons ("earlierCompetitionIds").
     */
    private static List<JsonObject> competitionsOf(StandInServer.Call call, JsonObject team, String season) {
        List<String> ids = new ArrayList<>();
        ids.add(Data.str(team, "competitionId"));
        if (team.has("earlierCompetitionIds")) {
            team.getAsJsonArray("earlierCompetitionIds").forEach(e -> ids.add(e.getAsString()));
        }
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject competition = call.data.find("competitions", id);
            if (competition != null && season.equals(Data.str(competition, "season"))) {
                found.add(competition);
            }
        }
        return found;
    }

    private static List<JsonObject> matchesOf(StandInServer.Call call, List<String> teamIds, String season) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.data.list("matches")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject competition = call.data.find("competitions", Data.str(m, "competitionId"));
            if (season != null && competition != null && !season.equals(Data.str(competition, "season"))) {
                continue;
            }
            if (teamIds.contains(Data.str(m, "homeTeamId")) || teamIds.contains(Data.str(m, "awayTeamId"))) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparing((JsonObject m) -> Data.str(m, "date")));
        return found;
    }

    private static JsonObject fixtures(StandInServer.Call call, List<String> teamIds, String season) {
        JsonArray entries = new JsonArray();
        for (JsonObject m : matchesOf(call, teamIds, season)) {
            entries.add(MatchRoutes.match(call, m));
        }
        JsonObject result = new JsonObject();
        result.add("entries", entries);
        return result;
    }

    private static JsonArray news(StandInServer.Call call, String teamId, int offset, int max) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.data.list("news")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("teamIds") && n.getAsJsonArray("teamIds").contains(new com.google.gson.JsonPrimitive(teamId))) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((JsonObject n) -> Data.str(n, "date")).reversed());
        JsonArray articles = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + max; i++) {
            articles.add(ContentRoutes.article(call, found.get(i)));
        }
        return articles;
    }

    private static JsonObject club(StandInServer.Call call, JsonObject c) {
        if (c == null) {
            return null;
        }
        JsonObject club = new JsonObject();
        club.addProperty("id", Data.str(c, "id"));
        club.addProperty("name", Data.str(c, "name"));
        club.addProperty("clubLogoUrl", ContentRoutes.absolute(call, Data.str(c, "logoUrl")));
        club.addProperty("color", Data.str(c, "color"));
        club.addProperty("url", Data.str(c, "url"));
        club.addProperty("email", Data.str(c, "email"));
        club.addProperty("address", Data.str(c, "address"));
        JsonObject association = new JsonObject();
        JsonObject a = call.data.find("associations", Data.str(c, "associationId"));
        association.addProperty("id", Data.str(c, "associationId"));
        association.addProperty("value", a == null ? null : Data.str(a, "name"));
        club.add("association", association);
        club.addProperty("logoPrivate", false);
        return club;
    }

    /** AppVenue: where the team plays its home matches, at its club's address; null if unknown. */
    private static JsonObject venue(StandInServer.Call call, JsonObject t) {
        for (JsonObject m : matchesOf(call, List.of(Data.str(t, "id")), null)) {
            if (Data.str(t, "id").equals(Data.str(m, "homeTeamId")) && m.has("venue")) {
                JsonObject venue = new JsonObject();
                venue.addProperty("name", Data.str(m, "venue"));
                venue.addProperty("address", Data.str(call.data.find("clubs", Data.str(t, "clubId")), "address"));
                return venue;
            }
        }
        return null;
    }

    private static JsonObject competition(JsonObject c) {
        JsonObject competition = new JsonObject();
        competition.addProperty("compoundId", Data.str(c, "id"));
        competition.addProperty("competitionBasicTypeId", Data.str(c, "competitionTypeId"));
        competition.addProperty("name", Data.str(c, "name"));
        competition.addProperty("season", Data.str(c, "season"));
        competition.addProperty("association", Data.str(c, "associationId"));
        return competition;
    }

    private static JsonObject config(StandInServer.Call call, String teamId) {
        for (JsonElement e : call.data.list("teamProfileConfigs")) {
            JsonObject stored = e.getAsJsonObject();
            if (teamId.equals(Data.str(stored, "teamId"))) {
                JsonObject config = stored.deepCopy();
                config.remove("teamId");
                return config;
            }
        }
        JsonObject config = new JsonObject();
        for (String key : new String[]{"newsVisible", "trendVisible", "scorersVisible", "fairplayVisible",
                "venueVisible", "historyVisible"}) {
            config.addProperty(key, true);
        }
        return config;
    }
}
