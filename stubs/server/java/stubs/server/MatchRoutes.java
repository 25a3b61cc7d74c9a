// Stand-in server: the routes of the match screens (match with report and tables, liveticker and
// cheers, team squads, media lists, media and ticker reports, media delete, uploads and their
// release, match push subscriptions, my matches' leagues). Answers from the seed data ("matches",
// "tickers", "media") and keeps what the app sends ("cheers", "reports", "uploads",
// "pushSubscriptions").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class MatchRoutes implements Routes {
    /** The report's event type ids (AppMatchEvent.matchEventType) of the seed's event types. */
    private static final java.util.Map<String, String> EVENT_TYPES = java.util.Map.of(
            "yellow", "2", "red", "3", "yellowred", "4", "goal", "7", "owngoal", "8", "penalty", "9");

    @Override
    public void register(StandInServer server) {
        server.action("getMatchWithReportAndTables", this::matchWithReportAndTables);
        server.action("getTeamSquad", this::teamSquad);
        server.action("cheerTickerEvent", this::cheer);
        server.action("subscribe", call -> subscription(call, true));
        server.action("unsubscribe", call -> subscription(call, false));
        server.action("getSubscriptions", this::subscriptions);
        server.action("getMatchesForLeaguesToday1", call -> leagueMatches(call, true));
        server.action("getMatchesForLeaguesAll", call -> leagueMatches(call, false));
        server.path("/liveticker/", this::ticker);
        server.path("/api/mediastream/ajax/-/spiel/", this::mediaList);
        server.path("/api/global/ajax_report.html", this::report);
        server.path("/api/ugc/-/ajax/mstreamedit_list.html", this::deleteMedia);
        server.path("/api/upload/ajax", this::upload);
        server.path("/api/upload/release/", this::release);
        server.path("/embed/spiel/", this::embeddedHighlights);
    }

    /** AppMatchWithReportAndTables of one match ("spiel"). */
    private Object matchWithReportAndTables(StandInServer.Call call) {
        JsonObject m = call.data.find("matches", call.param("spiel"));
        if (m == null) {
            call.status = 404;
            return null;
        }
        JsonObject result = new JsonObject();
        JsonObject match = match(call, m);
        result.add("match", match);
        result.add("report", report(call, m, match));
        JsonObject tables = table(call, Data.str(m, "competitionId"));
        result.add("tables", tables);
        result.add("articles", new JsonArray());
        result.addProperty("tableAvailable", tables != null);
        result.addProperty("reportAvailable", m.has("events") && m.getAsJsonArray("events").size() > 0);
        result.addProperty("lineupAvailable", !players(call, Data.str(m, "homeTeamId")).isEmpty());
        return result;
    }

    /** AppMatch1 of a seed match. */
    static JsonObject match(StandInServer.Call call, JsonObject m) {
        JsonObject match = new JsonObject();
        String id = Data.str(m, "id");
        match.addProperty("id", id);
        match.add("homeTeam", team(call, Data.str(m, "homeTeamId")));
        match.add("guestTeam", team(call, Data.str(m, "awayTeamId")));
        boolean cancelled = m.has("cancelled") && m.get("cancelled").getAsBoolean();
        boolean played = m.has("homeGoals") && !m.get("homeGoals").isJsonNull() && !cancelled;
        match.addProperty("homeGoals", played ? m.get("homeGoals").getAsString() : "-");
        match.addProperty("guestGoals", played ? m.get("awayGoals").getAsString() : "-");
        JsonObject competition = call.data.find("competitions", Data.str(m, "competitionId"));
        match.addProperty("competitionId", Data.str(m, "competitionId"));
        match.addProperty("competitionName", Data.str(competition, "name"));
        JsonObject teamType = new JsonObject();
        teamType.addProperty("id", Data.str(competition, "teamKindId"));
        teamType.addProperty("value", Data.str(competition, "teamKind"));
        match.add("teamType", teamType);
        JsonObject leagueLevel = new JsonObject();
        leagueLevel.addProperty("id", Data.str(competition, "leagueLevelId"));
        leagueLevel.addProperty("value", Data.str(competition, "shortName"));
        match.add("leagueLevel", leagueLevel);
        match.addProperty("kickoff", Data.str(m, "date"));
        JsonObject venue = new JsonObject();
        venue.addProperty("name", Data.str(m, "venue"));
        venue.addProperty("address", Data.str(m, "venue"));
        match.add("venue", venue);
        match.addProperty("matchDuration", 90);
        match.addProperty("intermissionDuration", 15);
        match.addProperty("extraTimeDuration", 0);
        JsonObject status = new JsonObject();
        status.addProperty("typeId", cancelled ? 3 : played ? 6 : 1);
        status.addProperty("played", played);
        status.addProperty("acknowledged", false);
        status.addProperty("historical", false);
        status.addProperty("cancelled", cancelled);
        status.addProperty("cancelledByManager", false);
        match.add("appMatchStatus", status);
        JsonObject ticker = call.data.find("tickers", id);
        int entries = ticker == null ? 0 : ticker.getAsJsonArray("events").size();
        match.addProperty("liveTickerCount", entries);
        match.addProperty("liveTickerAvailable", ticker != null);
        match.addProperty("tickerUrl", ticker == null ? null : call.server.url() + "/liveticker/" + id);
        match.addProperty("live", ticker != null && ticker.has("live") && ticker.get("live").getAsBoolean());
        match.addProperty("subscribePushAllowed", !cancelled);
        match.addProperty("matchReportAvailable", played);
        match.add("adTags", new JsonObject());
        JsonArray videos = new JsonArray();
        if (m.has("videoList")) {
            for (JsonElement e : m.getAsJsonArray("videoList")) {
                JsonObject video = e.getAsJsonObject().deepCopy();
                for (String key : new String[] {"url", "embedUrl", "thumbnail"}) {
                    if (video.has(key)) {
                        video.addProperty(key, ContentRoutes.absolute(call, Data.str(video, key)));
                    }
                }
                videos.add(video);
            }
        }
        match.add("videoList", videos);
        return match;
    }

    static JsonObject team(StandInServer.Call call, String teamId) {
        JsonObject t = call.data.find("teams", teamId);
        if (t == null) {
            return null;
        }
        JsonObject club = call.data.find("clubs", Data.str(t, "clubId"));
        JsonObject team = new JsonObject();
        team.addProperty("teamPermanentId", teamId);
        team.addProperty("name", Data.str(t, "name"));
        team.addProperty("clubId", Data.str(t, "clubId"));
        team.addProperty("clubName", Data.str(club, "name"));
        team.addProperty("clubLogoURL", ContentRoutes.absolute(call, Data.str(club, "logoUrl")));
        return team;
    }

    static List<JsonObject> players(StandInServer.Call call, String teamId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.data.list("players")) {
            if (e.getAsJsonObject().has("teamId") && Data.str(e.getAsJsonObject(), "teamId").equals(teamId)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The id of the user who claimed the player (its profile opens from his rows), null if none did. */
    static String claimingUser(StandInServer.Call call, String playerId) {
        for (JsonElement u : call.data.list("users")) {
            if (playerId.equals(Data.str(u.getAsJsonObject(), "playerId"))) {
                return Data.str(u.getAsJsonObject(), "id");
            }
        }
        return null;
    }

    /** AppMatchReport1: kick-off and durations, line-ups (the teams' players) and the match's events. */
    private JsonObject report(StandInServer.Call call, JsonObject m, JsonObject match) {
        JsonObject report = new JsonObject();
        report.addProperty("matchId", Data.str(m, "id"));
        JsonObject info = new JsonObject();
        info.addProperty("startTime", Instant.parse(Data.str(m, "date")).atZone(ZoneId.of("Europe/Berlin")).toLocalTime().toString());
        report.add("matchInfo", info);
        for (String duration : new String[] {"matchDuration", "intermissionDuration", "extraTimeDuration"}) {
            report.add(duration, match.get(duration));
        }
        JsonObject competition = call.data.find("competitions", Data.str(m, "competitionId"));
        report.addProperty("season", Data.str(competition, "season"));
        report.addProperty("competitionType", Data.str(competition, "competitionType"));
        JsonObject association = new JsonObject();
        association.addProperty("id", Data.str(competition, "associationId"));
        association.addProperty("value", Data.str(competition, "associationId"));
        report.add("association", association);
        report.addProperty("name", Data.str(competition, "name"));
        report.add("leagueLevel", item(Data.str(competition, "leagueLevelId"), Data.str(competition, "leagueLevel")));
        report.add("teamType", item(Data.str(competition, "teamKindId"), Data.str(competition, "teamKind")));
        report.add("playingArea", item(Data.str(competition, "playingAreaId"), Data.str(competition, "playingArea")));
        JsonArray players = new JsonArray();
        for (String side : new String[]{"homeTeamId", "awayTeamId"}) {
            for (JsonObject p : players(call, Data.str(m, side))) {
                JsonObject player = new JsonObject();
                player.addProperty("id", Data.str(p, "id"));
                player.addProperty("displayName", Data.str(p, "firstname") + " " + Data.str(p, "lastname"));
                player.addProperty("name", Data.str(p, "firstname") + " " + Data.str(p, "lastname"));
                player.addProperty("active", true);
                player.addProperty("teamId", Data.str(p, "teamId"));
                player.addProperty("firstName", Data.str(p, "firstname"));
                player.addProperty("lastName", Data.str(p, "lastname"));
                player.addProperty("number", Integer.parseInt(Data.str(p, "number")));
                player.addProperty("keeper", "Tor".equals(Data.str(p, "position")));
                player.addProperty("captain", false);
                player.addProperty("substitute", false);
                player.addProperty("playerUserId", claimingUser(call, Data.str(p, "id")));
                players.add(player);
            }
        }
        report.add("players", players);
        JsonObject home = new JsonObject();
        home.addProperty("teamId", Data.str(m, "homeTeamId"));
        home.addProperty("name", Data.str(call.data.find("teams", Data.str(m, "homeTeamId")), "name"));
        report.add("matchReportHomeTeamInfo", home);
        JsonObject guest = new JsonObject();
        guest.addProperty("teamId", Data.str(m, "awayTeamId"));
        guest.addProperty("name", Data.str(call.data.find("teams", Data.str(m, "awayTeamId")), "name"));
        report.add("matchReportGuestTeamInfo", guest);
        JsonArray events = new JsonArray();
        if (m.has("events")) {
            for (JsonElement e : m.getAsJsonArray("events")) {
                JsonObject ev = e.getAsJsonObject();
                JsonObject event = new JsonObject();
                event.addProperty("minute", ev.get("minute").getAsString());
                event.addProperty("type", Data.str(ev, "type"));
                event.add("matchEventType", item(EVENT_TYPES.getOrDefault(Data.str(ev, "type"), "0"), Data.str(ev, "type")));
                event.addProperty("teamId", Data.str(ev, "teamId"));
                event.addProperty("player1Id", Data.str(ev, "playerId"));
                events.add(event);
            }
        }
        report.add("events", events);
        return report;
    }

    /** An AppItem (league level, team type, playing area) with the names the tracking reads. */
    static JsonObject item(String id, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("value", value);
        item.addProperty("trackingId", id);
        item.addProperty("trackingName", value);
        item.addProperty("basicId", id);
        item.addProperty("basicName", value);
        return item;
    }

    /** AppTables of a competition (overall, home, away), as the competition screen's tables. */
    private JsonObject table(StandInServer.Call call, String competitionId) {
        JsonObject c = call.data.find("competitions", competitionId);
        if (c == null) {
            return null;
        }
        JsonObject tables = new JsonObject();
        tables.add("table", CompetitionRoutes.table(call, c, Integer.MAX_VALUE, true, true));
        tables.add("tableHome", CompetitionRoutes.table(call, c, Integer.MAX_VALUE, true, false));
        tables.add("tableAway", CompetitionRoutes.table(call, c, Integer.MAX_VALUE, false, true));
        return tables;
    }

    /** AppTeamSquad: the team's players (AppPlayer) with their season figures from the matches. */
    private Object teamSquad(StandInServer.Call call) {
        JsonArray entries = new JsonArray();
        // A squad its team's admin has not published ("squadPublished": false) shows no players;
        // it can be published once it has some.
        JsonObject team = call.data.find("teams", call.param("team-id"));
        boolean published = team == null || !team.has("squadPublished") || team.get("squadPublished").getAsBoolean();
        for (JsonObject p : published ? players(call, call.param("team-id")) : new ArrayList<JsonObject>()) {
            JsonObject player = new JsonObject();
            player.addProperty("id", Data.str(p, "id"));
            player.addProperty("displayName", Data.str(p, "firstname") + " " + Data.str(p, "lastname"));
            player.addProperty("name", Data.str(p, "firstname") + " " + Data.str(p, "lastname"));
            player.addProperty("active", true);
            player.addProperty("teamId", Data.str(p, "teamId"));
            player.addProperty("firstName", Data.str(p, "firstname"));
            player.addProperty("lastName", Data.str(p, "lastname"));
            player.addProperty("number", Integer.parseInt(Data.str(p, "number")));
            // the account that claimed the player (its profile opens from the squad)
            player.addProperty("playerUserId", claimingUser(call, Data.str(p, "id")));
            int goals = 0;
            for (JsonElement me : call.data.list("matches")) {
                JsonObject m = me.getAsJsonObject();
                if (m.has("events")) {
                    for (JsonElement e : m.getAsJsonArray("events")) {
                        JsonObject ev = e.getAsJsonObject();
                        if ("goal".equals(Data.str(ev, "type")) && Data.str(p, "id").equals(Data.str(ev, "playerId"))) {
                            goals++;
                        }
                    }
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("appTeamSquadPlayer", player);
            entry.addProperty("goals", goals);
            entries.add(entry);
        }
        JsonObject squad = new JsonObject();
        squad.add("entries", entries);
        squad.addProperty("publishable", !published && !players(call, call.param("team-id")).isEmpty());
        return squad;
    }

    /** Lt2Ticker of a match (path "/liveticker/<matchId>[/ticker-id/<id>]"): entries newest first. */
    private Object ticker(StandInServer.Call call) {
        String[] parts = call.path.substring("/liveticker/".length()).split("/");
        JsonObject t = call.data.find("tickers", parts[0]);
        if (t == null) {
            call.status = 404;
            return null;
        }
        JsonObject ticker = new JsonObject();
        ticker.addProperty("id", Data.str(t, "tickerId"));
        ticker.addProperty("score", Data.str(t, "score"));
        ticker.addProperty("should_update", t.has("should_update") ? t.get("should_update").getAsInt() : 60);
        JsonArray events = new JsonArray();
        List<JsonElement> seeded = new ArrayList<>();
        t.getAsJsonArray("events").forEach(seeded::add);
        seeded.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("sort").getAsInt()).reversed());
        for (JsonElement e : seeded) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.remove("sort");
            // the app adds its own cheers of the last 15 minutes: the answer counts a cheer after that
            event.addProperty("likes", event.get("likes").getAsInt() - recentCheers(call, Data.str(t, "tickerId"), Data.str(event, "id")));
            events.add(event);
        }
        ticker.add("events", events);
        JsonArray tickers = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("id", Data.str(t, "tickerId"));
        entry.addProperty("name", Data.str(t, "name"));
        tickers.add(entry);
        ticker.add("tickers", tickers);
        return ticker;
    }

    /** The cheers (1) less the withdrawals (-1) of a ticker entry in the last 15 minutes. */
    private static int recentCheers(StandInServer.Call call, String tickerId, String eventId) {
        Instant since = Instant.now().minus(Duration.ofMinutes(15));
        int count = 0;
        for (JsonElement e : call.data.list("cheers")) {
            JsonObject cheer = e.getAsJsonObject();
            if (tickerId.equals(Data.str(cheer, "tickerId")) && eventId.equals(Data.str(cheer, "eventId"))
                    && Instant.parse(Data.str(cheer, "time")).isAfter(since)) {
                count += cheer.get("cheer").getAsBoolean() ? 1 : -1;
            }
        }
        return count;
    }

    /** A cheer (cheer 1) or its withdrawal (0) of a ticker entry: kept with its time, and the entry's likes follow. */
    private Object cheer(StandInServer.Call call) {
        String tickerId = call.param("ticker-id");
        String eventId = call.param("event-id");
        boolean cheer = "1".equals(call.param("cheer"));
        for (JsonElement te : call.data.list("tickers")) {
            JsonObject t = te.getAsJsonObject();
            if (!tickerId.equals(Data.str(t, "tickerId"))) {
                continue;
            }
            for (JsonElement e : t.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                if (eventId.equals(Data.str(event, "id"))) {
                    event.addProperty("likes", Math.max(0, event.get("likes").getAsInt() + (cheer ? 1 : -1)));
                    JsonObject stored = new JsonObject();
                    stored.addProperty("tickerId", tickerId);
                    stored.addProperty("eventId", eventId);
                    stored.addProperty("cheer", cheer);
                    stored.addProperty("time", Instant.now().toString());
                    call.data.list("cheers").add(stored);
                    return "{}";
                }
            }
        }
        call.status = 404;
        return null;
    }

    /** Stores (or removes) the device's push subscription of a match. */
    private Object subscription(StandInServer.Call call, boolean subscribe) {
        String matchId = firstParam(call, "match-id", "spiel", "matchId");
        String token = firstParam(call, "token", "registration-id", "registrationId");
        JsonArray list = call.data.list("pushSubscriptions");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject s = list.get(i).getAsJsonObject();
            if (Data.str(s, "matchId").equals(matchId) && Data.str(s, "token").equals(token)) {
                list.remove(i);
            }
        }
        if (subscribe) {
            JsonObject s = new JsonObject();
            s.addProperty("matchId", matchId);
            s.addProperty("token", token);
            list.add(s);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isError", false);
        return result;
    }

    /** The matches (AppMatch1[]) a device's token is subscribed to. */
    private Object subscriptions(StandInServer.Call call) {
        JsonArray result = new JsonArray();
        for (JsonElement e : call.data.list("pushSubscriptions")) {
            JsonObject s = e.getAsJsonObject();
            if (Data.str(s, "token").equals(call.param("token"))) {
                JsonObject m = call.data.find("matches", Data.str(s, "matchId"));
                if (m != null) {
                    result.add(match(call, m));
                }
            }
        }
        return result;
    }

    /** AppMatchesByCompetitions of the leagues ("staffel", comma separated): today's matches only, or all. */
    private Object leagueMatches(StandInServer.Call call, boolean todayOnly) {
        JsonArray competitions = new JsonArray();
        for (String id : String.valueOf(call.param("staffel")).split(",")) {
            JsonObject c = call.data.find("competitions", id);
            if (c == null) {
                continue;
            }
            JsonArray matches = new JsonArray();
            for (JsonObject m : sortedMatches(call)) {
                if (id.equals(Data.str(m, "competitionId")) && (!todayOnly || isToday(m))) {
                    matches.add(match(call, m));
                }
            }
            JsonObject competition = new JsonObject();
            competition.addProperty("competitionId", id);
            competition.addProperty("competitionName", Data.str(c, "name"));
            competition.add("matches", matches);
            competitions.add(competition);
        }
        JsonObject result = new JsonObject();
        result.add("competitions", competitions);
        return result;
    }

    private static boolean isToday(JsonObject m) {
        return Instant.parse(Data.str(m, "date")).atZone(ZoneOffset.UTC).toLocalDate().equals(LocalDate.now(ZoneOffset.UTC));
    }

    private static List<JsonObject> sortedMatches(StandInServer.Call call) {
        List<JsonObject> found = new ArrayList<>();
        call.data.list("matches").forEach(e -> found.add(e.getAsJsonObject()));
        found.sort(Comparator.comparing((JsonObject m) -> Data.str(m, "date")));
        return found;
    }

    /**
     * AppMediaStreamImage / AppMediaStreamVideo: a page of a match's photos or videos
     * ("/spiel/<id>/offset/<o>/amount/<n>/typ/image|video"), uploaded and released ones included.
     */
    private Object mediaList(StandInServer.Call call) {
        String[] p = call.path.substring("/api/mediastream/ajax/-/".length()).split("/");
        String matchId = null;
        String type = "image";
        int offset = 0;
        int amount = 12;
        for (int i = 0; i + 1 < p.length; i += 2) {
            switch (p[i]) {
                case "spiel": matchId = p[i + 1]; break;
                case "offset": offset = Integer.parseInt(p[i + 1]); break;
                case "amount": amount = Integer.parseInt(p[i + 1]); break;
                case "typ": type = p[i + 1]; break;
                default: break;
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.data.list("media")) {
            JsonObject m = e.getAsJsonObject();
            if (matchId != null && matchId.equals(Data.str(m, "matchId")) && type.equals(Data.str(m, "type"))
                    && (!m.has("released") || m.get("released").getAsBoolean())) {
                found.add(m);
            }
        }
        JsonArray entries = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + amount; i++) {
            JsonObject m = found.get(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", Data.str(m, "id"));
            entry.addProperty("title", Data.str(m, "title"));
            entry.addProperty("description", Data.str(m, "description"));
            JsonObject user = call.data.find("users", Data.str(m, "userId"));
            entry.addProperty("user", user == null ? Data.str(m, "userId") : Data.str(user, "nickname"));
            String url = ContentRoutes.absolute(call, Data.str(m, "url"));
            if ("video".equals(type)) {
                JsonObject urls = new JsonObject();
                urls.addProperty("mp4", url);
                entry.add("url", urls);
            } else {
                entry.addProperty("url", url);
            }
            entry.addProperty("thumb1", url);
            entries.add(entry);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.addProperty("total", found.size());
        result.add("entries", entries);
        return result;
    }

    /** The page a platform's highlight video of a match embeds ("/embed/spiel/<id>"): its teams and score. */
    private Object embeddedHighlights(StandInServer.Call call) {
        JsonObject m = call.data.find("matches", call.path.substring("/embed/spiel/".length()));
        if (m == null) {
            call.status = 404;
            return null;
        }
        JsonObject match = match(call, m);
        call.contentType = "text/html; charset=utf-8";
        return ("<html><body><h1>" + Data.str(match.getAsJsonObject("homeTeam"), "name") + " - "
                + Data.str(match.getAsJsonObject("guestTeam"), "name") + " " + Data.str(match, "homeGoals") + ":"
                + Data.str(match, "guestGoals") + "</h1><video controls></video></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A report of a photo, video or liveticker (_TYP, _XID, message, reason): kept. */
    private Object report(StandInServer.Call call) {
        JsonObject report = new JsonObject();
        report.addProperty("type", call.param("_TYP"));
        report.addProperty("id", call.param("_XID"));
        report.addProperty("message", call.param("message"));
        report.addProperty("reason", call.param("reason"));
        call.data.list("reports").add(report);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    /** Deletes a medium ("id") of the signed-in user; another's medium stays (an error message). */
    private Object deleteMedia(StandInServer.Call call) {
        JsonArray media = call.data.list("media");
        JsonObject user = AccountRoutes.signedIn(call);
        JsonObject result = new JsonObject();
        for (int i = media.size() - 1; i >= 0; i--) {
            JsonObject medium = media.get(i).getAsJsonObject();
            if (String.valueOf(call.param("id")).equals(Data.str(medium, "id"))) {
                if (user == null || !Data.str(user, "id").equals(Data.str(medium, "userId"))) {
                    JsonObject error = new JsonObject();
                    error.addProperty("message", "Nur eigene Medien können gelöscht werden.");
                    result.addProperty("success", false);
                    result.add("error", error);
                    return result;
                }
                media.remove(i);
            }
        }
        result.addProperty("success", true);
        return result;
    }

    /** A signed-in user's upload (the file as request body): kept as an unreleased medium; answers its id. */
    private Object upload(StandInServer.Call call) {
        JsonObject user = AccountRoutes.signedIn(call);
        if (user == null) {
            call.status = 401;
            return null;
        }
        JsonArray media = call.data.list("media");
        String id = "UP-" + (call.data.list("uploads").size() + 1);
        String contentType = call.headers.getFirst("Content-Type");
        JsonObject upload = new JsonObject();
        upload.addProperty("id", id);
        upload.addProperty("contentType", contentType);
        upload.addProperty("bytes", call.body.length);
        call.data.list("uploads").add(upload);
        JsonObject medium = new JsonObject();
        medium.addProperty("id", id);
        medium.addProperty("type", contentType != null && contentType.contains("video") ? "video" : "image");
        medium.addProperty("url", "/media/upload/" + id);
        medium.addProperty("released", false);
        medium.addProperty("userId", Data.str(user, "id"));
        media.add(medium);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.addProperty("id", id);
        return result;
    }

    /** Releases an upload for a match ("/api/upload/release/-/spiel/<id>?id=&title=&message="), signed in. */
    private Object release(StandInServer.Call call) {
        if (AccountRoutes.signedIn(call) == null) {
            call.status = 401;
            return null;
        }
        String matchId = call.path.substring(call.path.lastIndexOf('/') + 1);
        JsonObject medium = call.data.find("media", call.param("id"));
        JsonObject result = new JsonObject();
        if (medium == null) {
            call.status = 404;
            result.addProperty("success", false);
            return result;
        }
        medium.addProperty("matchId", matchId);
        medium.addProperty("title", call.param("title"));
        medium.addProperty("description", call.param("message"));
        medium.addProperty("released", true);
        result.addProperty("success", true);
        return result;
    }

    private static String firstParam(StandInServer.Call call, String... names) {
        for (String name : names) {
            if (call.param(name) != null) {
                return call.param(name);
            }
        }
        return null;
    }
}
