// Stand-in server: the routes of the competitions part (browse step by step, competition screen:
// matchdays and matches, tables, scorers, fair play, amateur statistics). Answers in the shapes of the app's value
// objects (de.galveno.portal.service.vo.app), built from the seed data; tables, scorers, the
// fair-play table and the statistics' totals and rankings are computed from the seed's matches
// and their events.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CompetitionRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.action("getWamOne2", this::wamBase);
        server.action("getWamTwo2", this::wamKinds);
        server.action("getWamThree2", this::wamCompetitions);
        server.action("getBfvWamOne", this::bfvWamBase);
        server.action("getGroupsAndRoundsOfTournament1", this::competitionInfo);
        server.action("getMatchDaysAndMatchesByMatchday2", this::matchDays);
        server.action("getMatchesForRoundOrGroup1", this::roundMatches);
        server.action("getAmateurTables", this::tables);
        server.action("getScorerTable", this::scorers);
        server.action("getFairPlayTable", this::fairPlay);
        server.action("getTopLeaguesBySeason", this::topLeagues);
        server.action("getAmateurStatisticsFilter", this::statisticsFilter);
        server.action("getAmateurStatisticsAssociation", this::statisticsAssociation);
        server.action("getAmateurStatisticsMatch", this::statisticsMatches);
        server.action("getAmateurStatisticsTeam", this::statisticsTeams);
        server.action("getAmateurStatisticsPlayer", this::statisticsPlayers);
    }

    // ---- browse ----

    /** AppWamBase2: associations, competition types, seasons (newest first), venue types. */
    private Object wamBase(StandInServer.Call call) {
        JsonObject base = new JsonObject();
        JsonArray associations = new JsonArray();
        for (JsonElement e : call.data.list("associations")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject extended = new JsonObject();
            extended.add("association", item(Data.str(a, "id"), Data.str(a, "name")));
            associations.add(extended);
        }
        base.add("associations", associations);
        JsonArray types = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject c : competitions(call)) {
            if (!seen.contains(Data.str(c, "competitionTypeId"))) {
                seen.add(Data.str(c, "competitionTypeId"));
                JsonObject type = item(Data.str(c, "competitionTypeId"), Data.str(c, "competitionType"));
                type.addProperty("code", Data.str(c, "competitionTypeId"));
                types.add(type);
            }
        }
        base.add("competitionTypes", types);
        JsonArray seasons = new JsonArray();
        List<String> seasonIds = new ArrayList<>();
        for (JsonObject c : competitions(call)) {
            if (!seasonIds.contains(Data.str(c, "season"))) {
                seasonIds.add(Data.str(c, "season"));
            }
        }
        seasonIds.sort(Comparator.reverseOrder());
        for (String s : seasonIds) {
            seasons.add(season(s));
        }
        base.add("seasons", seasons);
        base.add("currentSeason", seasons.size() == 0 ? null : seasons.get(0));
        base.add("venueTypes", new JsonArray());
        base.addProperty("seasonChange", false);
        return base;
    }

    /** AppWamKinds2 of the competitions of one association, season and competition type. */
    private Object wamKinds(StandInServer.Call call) {
        JsonArray teamTypes = new JsonArray();
        JsonObject levels = new JsonObject();
        JsonObject areas = new JsonObject();
        for (JsonObject c : select(call, call.param("mandant"), call.param("saison"), call.param("wettkampftyp"), null, null)) {
            String teamType = Data.str(c, "teamKindId");
            if (!levels.has(teamType)) {
                teamTypes.add(item(teamType, Data.str(c, "teamKind")));
                levels.add(teamType, new JsonArray());
                areas.add(teamType, new JsonObject());
            }
            String level = Data.str(c, "leagueLevelId");
            JsonObject areasOfType = areas.getAsJsonObject(teamType);
            if (!areasOfType.has(level)) {
                levels.getAsJsonArray(teamType).add(item(level, Data.str(c, "leagueLevel")));
                areasOfType.add(level, new JsonArray());
            }
            JsonArray areaList = areasOfType.getAsJsonArray(level);
            JsonObject area = item(Data.str(c, "playingAreaId"), Data.str(c, "playingArea"));
            if (!areaList.contains(area)) {
                areaList.add(area);
            }
        }
        JsonObject kinds = new JsonObject();
        kinds.add("teamTypes", teamTypes);
        kinds.add("leagueLevels", levels);
        kinds.add("teamTypeLeagueLevelplayingAreas", areas);
        return kinds;
    }

    /** AppWamCompetitions2: the competitions by league level and playing area. */
    private Object wamCompetitions(StandInServer.Call call) {
        JsonObject byLevel = new JsonObject();
        for (JsonObject c : select(call, call.param("mandant"), call.param("saison"), call.param("wettkampftyp"),
                call.param("mannschaftsart"), call.param("spielklasse"))) {
            String level = Data.str(c, "leagueLevelId");
            if (!byLevel.has(level)) {
                byLevel.add(level, new JsonObject());
            }
            JsonObject byArea = byLevel.getAsJsonObject(level);
            String area = Data.str(c, "playingAreaId");
            if (!byArea.has(area)) {
                byArea.add(area, new JsonArray());
            }
            byArea.getAsJsonArray(area).add(item(Data.str(c, "id"), Data.str(c, "name")));
        }
        JsonObject result = new JsonObject();
        result.add("leagueLevelAreaCompetitionMap", byLevel);
        return result;
    }

    /** AppBfvWamBase: the team types of the Bavarian association's competitions. */
    private Object bfvWamBase(StandInServer.Call call) {
        JsonArray teamTypes = new JsonArray();
        for (JsonObject c : competitions(call)) {
            JsonObject type = item(Data.str(c, "teamKindId"), Data.str(c, "teamKind"));
            if ("BFV".equals(Data.str(c, "associationId")) && !teamTypes.contains(type)) {
                teamTypes.add(type);
            }
        }
        JsonObject result = new JsonObject();
        result.add("teamTypes", teamTypes);
        return result;
    }

    // ---- competition screen ----

    /**
     * AppCompetitionCup1: what the competition is; a league is not round based, a tournament (seed
     * "rounds") is, with its rounds and their groups.
     */
    private Object competitionInfo(StandInServer.Call call) {
        JsonObject c = competition(call);
        if (c == null) {
            return notFound(call);
        }
        JsonObject association = call.data.find("associations", Data.str(c, "associationId"));
        JsonObject info = new JsonObject();
        info.addProperty("id", Data.str(c, "id"));
        info.addProperty("name", Data.str(c, "name"));
        info.addProperty("season", seasonValue(Data.str(c, "season")));
        info.addProperty("competitionType", Data.str(c, "competitionType"));
        info.addProperty("competitionTypeId", Data.str(c, "competitionTypeId"));
        info.addProperty("associationId", Data.str(c, "associationId"));
        info.addProperty("associationName", Data.str(association, "name"));
        info.add("teamType", MatchRoutes.item(Data.str(c, "teamKindId"), Data.str(c, "teamKind")));
        info.add("leagueLevel", item(Data.str(c, "leagueLevelId"), Data.str(c, "leagueLevel")));
        info.add("playingArea", item(Data.str(c, "playingAreaId"), Data.str(c, "playingArea")));
        JsonArray rounds = new JsonArray();
        if (c.has("rounds")) {
            for (JsonElement e : c.getAsJsonArray("rounds")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject round = stage(r);
                JsonArray groups = new JsonArray();
                if (r.has("groups")) {
                    for (JsonElement g : r.getAsJsonArray("groups")) {
                        JsonObject group = stage(g.getAsJsonObject());
                        group.addProperty("matchday", g.getAsJsonObject().get("matchday").getAsInt());
                        group.addProperty("number", g.getAsJsonObject().get("number").getAsInt());
                        groups.add(group);
                    }
                }
                round.add("groups", groups);
                rounds.add(round);
            }
        }
        info.addProperty("roundBased", c.has("rounds"));
        // a kids' festival (play afternoon) names its kind of event
        info.addProperty("kinderfussballType", Data.str(c, "kinderfussballType"));
        info.add("rounds", rounds);
        info.add("adTags", new JsonObject());
        return info;
    }

    /**
     * AppMatchesAndMatchDays2: the matchdays of the competition and the matches of one. Without a
     * number (or with "null") the current one: the last with a result, else the first.
     */
    private Object matchDays(StandInServer.Call call) {
        JsonObject c = competition(call);
        if (c == null) {
            return notFound(call);
        }
        List<JsonObject> matches = matchesOf(call, Data.str(c, "id"));
        int count = c.get("matchdays").getAsInt();
        int current = currentMatchday(matches);
        int chosen = current;
        try {
            chosen = Integer.parseInt(call.param("spieltag"));
        } catch (RuntimeException ignored) {
            // no number: the current matchday
        }
        JsonObject result = new JsonObject();
        JsonObject competition = new JsonObject();
        competition.addProperty("id", Data.str(c, "id"));
        competition.addProperty("name", Data.str(c, "name"));
        competition.addProperty("tableAvailable", true);
        result.add("competition", competition);
        JsonArray days = new JsonArray();
        for (int day = 1; day <= count; day++) {
            JsonObject d = new JsonObject();
            d.addProperty("number", day);
            d.addProperty("name", day + ". Spieltag");
            d.addProperty("current", day == current);
            days.add(d);
        }
        result.add("matchDays", days);
        result.addProperty("currentMatchDay", chosen);
        JsonArray list = new JsonArray();
        for (JsonObject m : matches) {
            if (m.get("matchday").getAsInt() == chosen) {
                list.add(match(call, c, m));
            }
        }
        result.add("matches", list);
        return result;
    }

    /**
     * AppMatchesForRoundOrGroup1: the matches of a tournament's round or group (seed "stageId"), or
     * all matches of the competition the call names.
     */
    private Object roundMatches(StandInServer.Call call) {
        JsonObject c = competition(call);
        if (c == null) {
            return notFound(call);
        }
        String stage = call.param("staffel");
        boolean whole = stage.equals(Data.str(c, "id"));
        JsonObject result = new JsonObject();
        result.addProperty("competitionRoundName", whole ? Data.str(c, "name") : stageName(c, stage));
        JsonArray list = new JsonArray();
        for (JsonObject m : matchesOf(call, Data.str(c, "id"))) {
            if (whole || stage.equals(Data.str(m, "stageId"))) {
                list.add(match(call, c, m));
            }
        }
        result.add("matches", list);
        return result;
    }

    /** AppTables: overall, home and away tables up to the given matchday (else all played). */
    private Object tables(StandInServer.Call call) {
        JsonObject c = competition(call);
        if (c == null) {
            return notFound(call);
        }
        int upTo = Integer.MAX_VALUE;
        try {
            upTo = Integer.parseInt(call.param("spieltag"));
        } catch (RuntimeException ignored) {
            // no number: every played match
        }
        JsonObject tables = new JsonObject();
        tables.add("table", table(call, c, upTo, true, true));
        tables.add("tableHome", table(call, c, upTo, true, false));
        tables.add("tableAway", table(call, c, upTo, false, true));
        return tables;
    }

    /** One AppTable: 3 points a win, 1 a draw; ranked by points, goal difference, goals scored, name. */
    static JsonObject table(StandInServer.Call call, JsonObject c, int upTo, boolean home, boolean away) {
        Map<String, int[]> rows = new LinkedHashMap<>(); // won, drawn, lost, goals for, goals against
        for (JsonElement e : call.data.list("teams")) {
            JsonObject t = e.getAsJsonObject();
            if (playsIn(t, Data.str(c, "id"))) {
                rows.put(Data.str(t, "id"), new int[5]);
            }
        }
        for (JsonObject m : matchesOf(call, Data.str(c, "id"))) {
            if (!played(m) || m.get("matchday").getAsInt() > upTo) {
                continue;
            }
            int h = m.get("homeGoals").getAsInt();
            int a = m.get("awayGoals").getAsInt();
            if (home) {
                count(rows.get(Data.str(m, "homeTeamId")), h, a);
            }
            if (away) {
                count(rows.get(Data.str(m, "awayTeamId")), a, h);
            }
        }
        List<Map.Entry<String, int[]>> ranked = new ArrayList<>(rows.entrySet());
        ranked.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(r -> -points(r.getValue()))
                .thenComparingInt(r -> -(r.getValue()[3] - r.getValue()[4]))
                .thenComparingInt(r -> -r.getValue()[3])
                .thenComparing(r -> Data.str(call.data.find("teams", r.getKey()), "name")));
        JsonArray entries = new JsonArray();
        int position = 0;
        for (Map.Entry<String, int[]> r : ranked) {
            JsonObject team = call.data.find("teams", r.getKey());
            int[] v = r.getValue();
            JsonObject entry = new JsonObject();
            entry.addProperty("position", ++position);
            entry.addProperty("teamName", Data.str(team, "name"));
            entry.addProperty("clubId", Data.str(team, "clubId"));
            entry.addProperty("teamPermanentId", Data.str(team, "id"));
            entry.addProperty("clubLogoURL", logo(call, Data.str(team, "clubId")));
            entry.addProperty("matchesWon", v[0]);
            entry.addProperty("matchesDrawn", v[1]);
            entry.addProperty("matchesLost", v[2]);
            entry.addProperty("goalsPlus", v[3]);
            entry.addProperty("goalsMinus", v[4]);
            entry.addProperty("points", points(v));
            entry.addProperty("pointsQuotient", 0f);
            entry.addProperty("trend", 0);
            entry.addProperty("live", false);
            entries.add(entry);
        }
        JsonObject table = new JsonObject();
        table.add("entries", entries);
        table.addProperty("pointsQuotientUsed", false);
        table.addProperty("promotionTeamCount", 1);
        table.addProperty("promotionPlayoffTeamCount", 0);
        table.addProperty("relegationTeamCount", 1);
        table.addProperty("relegationPlayoffTeamCount", 0);
        table.add("adTags", new JsonObject());
        return table;
    }

    /** AppScorerTable: goals per player from the goal events, most first. */
    private Object scorers(StandInServer.Call call) {
        JsonObject c = competition(call);
        if (c == null) {
            return notFound(call);
        }
        Map<String, Integer> goals = new LinkedHashMap<>();
        for (JsonObject m : matchesOf(call, Data.str(c, "id"))) {
            for (JsonObject ev : events(m)) {
                String player = Data.str(ev, "playerId");
                if ("goal".equals(Data.str(ev, "type")) && player != null) {
                    goals.merge(player, 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(goals.entrySet());
        ranked.sort(Comparator.<Map.Entry<String, Integer>>comparingInt(g -> -g.getValue())
                .thenComparing(g -> Data.str(call.data.find("players", g.getKey()), "lastname")));
        JsonArray entries = new JsonArray();
        int number = 0;
        int lastGoals = -1;
        for (int i = 0; i < ranked.size(); i++) {
            Map.Entry<String, Integer> g = ranked.get(i);
            if (g.getValue() != lastGoals) {
                number = i + 1;
                lastGoals = g.getValue();
            }
            JsonObject p = call.data.find("players", g.getKey());
            JsonObject team = call.data.find("teams", Data.str(p, "teamId"));
            JsonObject entry = new JsonObject();
            entry.addProperty("number", number);
            entry.addProperty("name", Data.str(p, "firstname") + " " + Data.str(p, "lastname"));
            entry.addProperty("teamName", Data.str(team, "name"));
            entry.addProperty("goals", g.getValue());
            entry.addProperty("playerUserId", (String) null);
            entry.addProperty("playerImageURL", (String) null);
            entry.addProperty("notPublic", false);
            entries.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("entries", entries);
        result.add("adTags", new JsonObject());
        return result;
    }

    /**
     * AppFairPlayTable from the card events: yellow 1 point, yellow-red 3, red 5; the fewest points
     * per match (quotient) ranks first.
     */
    private Object fairPlay(StandInServer.Call call) {
        JsonObject c = competition(call);
        if (c == null) {
            return notFound(call);
        }
        Map<String, int[]> rows = new LinkedHashMap<>(); // matches, yellow, yellow-red, red
        for (JsonElement e : call.data.list("teams")) {
            JsonObject t = e.getAsJsonObject();
            if (playsIn(t, Data.str(c, "id"))) {
                rows.put(Data.str(t, "id"), new int[4]);
            }
        }
        for (JsonObject m : matchesOf(call, Data.str(c, "id"))) {
            if (!played(m)) {
                continue;
            }
            rows.get(Data.str(m, "homeTeamId"))[0]++;
            rows.get(Data.str(m, "awayTeamId"))[0]++;
            for (JsonObject ev : events(m)) {
                int[] row = rows.get(Data.str(ev, "teamId"));
                String type = Data.str(ev, "type");
                if (row != null && "yellow".equals(type)) {
                    row[1]++;
                } else if (row != null && "yellowred".equals(type)) {
                    row[2]++;
                } else if (row != null && "red".equals(type)) {
                    row[3]++;
                }
            }
        }
        List<Map.Entry<String, int[]>> ranked = new ArrayList<>(rows.entrySet());
        ranked.sort(Comparator.<Map.Entry<String, int[]>>comparingDouble(r -> quotient(r.getValue()))
                .thenComparing(r -> Data.str(call.data.find("teams", r.getKey()), "name")));
        JsonArray entries = new JsonArray();
        int rank = 0;
        for (Map.Entry<String, int[]> r : ranked) {
            JsonObject team = call.data.find("teams", r.getKey());
            int[] v = r.getValue();
            JsonObject entry = new JsonObject();
            entry.addProperty("rank", ++rank);
            entry.addProperty("team", Data.str(team, "name"));
            entry.addProperty("clubLogoURL", logo(call, Data.str(team, "clubId")));
            entry.addProperty("matches", v[0]);
            entry.addProperty("points", fairPoints(v));
            entry.addProperty("quotient", quotient(v));
            entry.addProperty("yellowCards", v[1]);
            entry.addProperty("yellowRedCards", v[2]);
            entry.addProperty("redCards", v[3]);
            entry.addProperty("suspensions", 0);
            entry.addProperty("unsportsmanlikeConducts", 0);
            JsonObject officials = new JsonObject();
            officials.addProperty("yellowCards", 0);
            officials.addProperty("yellowRedCards", 0);
            officials.addProperty("redCards", 0);
            entry.add("teamOfficialCards", officials);
            entries.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("entries", entries);
        result.add("adTags", new JsonObject());
        return result;
    }

    /**
     * AppTopLeaguesBySeason: the competitions marked as top leagues, by season (newest first), in
     * one group per team type.
     */
    private Object topLeagues(StandInServer.Call call) {
        Map<String, Map<String, JsonArray>> bySeason = new LinkedHashMap<>();
        List<JsonObject> tops = new ArrayList<>();
        for (JsonObject c : competitions(call)) {
            if (c.has("topLeague") && c.get("topLeague").getAsBoolean()) {
                tops.add(c);
            }
        }
        tops.sort(Comparator.comparing((JsonObject c) -> Data.str(c, "season")).reversed());
        for (JsonObject c : tops) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", Data.str(c, "id"));
            entry.addProperty("name", Data.str(c, "name"));
            entry.addProperty("competitionType", Data.str(c, "competitionTypeId"));
            bySeason.computeIfAbsent(Data.str(c, "season"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Data.str(c, "teamKind"), k -> new JsonArray()).add(entry);
        }
        JsonArray seasons = new JsonArray();
        bySeason.forEach((season, groups) -> {
            JsonArray leagues = new JsonArray();
            groups.forEach((name, entries) -> {
                JsonObject league = new JsonObject();
                league.addProperty("name", name);
                league.add("entries", entries);
                leagues.add(league);
            });
            JsonObject s = new JsonObject();
            s.add("season", season(season));
            s.add("leagues", leagues);
            seasons.add(s);
        });
        JsonObject result = new JsonObject();
        result.add("leagues", seasons);
        return result;
    }

    /**
     * AppAmateurStatisticsFilter: the choices of the amateur statistics (associations, team types
     * and seasons from the seed's competitions; the statistics on matches, teams and players).
     */
    private Object statisticsFilter(StandInServer.Call call) {
        JsonObject filter = new JsonObject();
        JsonArray associations = new JsonArray();
        for (JsonElement e : call.data.list("associations")) {
            JsonObject a = e.getAsJsonObject();
            associations.add(item(Data.str(a, "id"), Data.str(a, "name")));
        }
        filter.add("associations", associations);
        JsonArray teamTypes = new JsonArray();
        JsonArray periods = new JsonArray();
        for (JsonObject c : competitions(call)) {
            JsonObject type = item(Data.str(c, "teamKindId"), Data.str(c, "teamKind"));
            if (!teamTypes.contains(type)) {
                teamTypes.add(type);
            }
            JsonObject season = item(Data.str(c, "season"), seasonValue(Data.str(c, "season")));
            if (!periods.contains(season)) {
                periods.add(season);
            }
        }
        filter.add("teamTypes", teamTypes);
        filter.add("districts", new JsonArray());
        JsonArray stats = new JsonArray();
        String[][] kinds = {{"match", "Spiele", "MATCH"}, {"team", "Mannschaften", "TEAM"}, {"player", "Spieler", "PLAYER"}};
        for (String[] kind : kinds) {
            JsonObject stat = new JsonObject();
            stat.addProperty("id", kind[0]);
            stat.addProperty("name", kind[1]);
            stat.addProperty("context", kind[2]);
            stat.addProperty("periodType", "season");
            stat.add("periods", periods);
            stat.addProperty("defaultPeriod", periods.size() == 0 ? null : Data.str(periods.get(0).getAsJsonObject(), "id"));
            stats.add(stat);
        }
        filter.add("stats", stats);
        filter.addProperty("pageSize", 20);
        return filter;
    }

    // ---- amateur statistics (path pairs: verband, zeitraum, mannschaftsart; seite, anzahl) ----

    /** The played matches of the competitions the statistics' path pairs select. */
    private List<JsonObject> statisticsMatchList(StandInServer.Call call) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject c : competitions(call)) {
            if ((call.param("verband") == null || call.param("verband").equals(Data.str(c, "associationId")))
                    && (call.param("zeitraum") == null || call.param("zeitraum").equals(Data.str(c, "season")))
                    && (call.param("mannschaftsart") == null || call.param("mannschaftsart").equals(Data.str(c, "teamKindId")))) {
                for (JsonObject m : matchesOf(call, Data.str(c, "id"))) {
                    if (played(m)) {
                        matches.add(m);
                    }
                }
            }
        }
        return matches;
    }

    /** AppAmateurStatisticsResultAssociation: goals and matches of the selection. */
    private Object statisticsAssociation(StandInServer.Call call) {
        int goals = 0;
        List<JsonObject> matches = statisticsMatchList(call);
        for (JsonObject m : matches) {
            goals += m.get("homeGoals").getAsInt() + m.get("awayGoals").getAsInt();
        }
        JsonObject result = new JsonObject();
        result.addProperty("goals", goals);
        result.addProperty("matches", matches.size());
        return result;
    }

    /** The page of ranked entries that "seite" (from 0) and "anzahl" (default 20) ask for. */
    private static JsonArray page(StandInServer.Call call, List<JsonObject> ranked) {
        int size = call.param("anzahl") == null ? 20 : Integer.parseInt(call.param("anzahl"));
        int from = (call.param("seite") == null ? 0 : Integer.parseInt(call.param("seite"))) * size;
        JsonArray entries = new JsonArray();
        for (int i = from; i < Math.min(from + size, ranked.size()); i++) {
            JsonObject entry = ranked.get(i);
            entry.addProperty("rank", i + 1);
            entries.add(entry);
        }
        return entries;
    }

    /** AppAmateurStatisticsResultMatch: the matches with the most goals first. */
    private Object statisticsMatches(StandInServer.Call call) {
        List<JsonObject> matches = statisticsMatchList(call);
        matches.sort(Comparator.comparingInt(m -> -(m.get("homeGoals").getAsInt() + m.get("awayGoals").getAsInt())));
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject m : matches) {
            JsonObject entry = new JsonObject();
            entry.add("homeTeam", fixtureTeam(call, Data.str(m, "homeTeamId")));
            entry.add("guestTeam", fixtureTeam(call, Data.str(m, "awayTeamId")));
            entry.addProperty("homeGoals", m.get("homeGoals").getAsString());
            entry.addProperty("guestGoals", m.get("awayGoals").getAsString());
            ranked.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("statsMatchEntries", page(call, ranked));
        return result;
    }

    /** AppAmateurStatisticsResultTeam: the teams with the most goals scored first. */
    private Object statisticsTeams(StandInServer.Call call) {
        Map<String, Integer> goals = new LinkedHashMap<>();
        for (JsonObject m : statisticsMatchList(call)) {
            goals.merge(Data.str(m, "homeTeamId"), m.get("homeGoals").getAsInt(), Integer::sum);
            goals.merge(Data.str(m, "awayTeamId"), m.get("awayGoals").getAsInt(), Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(goals.entrySet());
        sorted.sort(Comparator.comparingInt(g -> -g.getValue()));
        List<JsonObject> ranked = new ArrayList<>();
        for (Map.Entry<String, Integer> g : sorted) {
            JsonObject entry = new JsonObject();
            entry.add("team", fixtureTeam(call, g.getKey()));
            entry.addProperty("goals", g.getValue());
            ranked.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("statsTeamEntries", page(call, ranked));
        return result;
    }

    /** AppAmateurStatisticsResultPlayer: the players with the most goals first. */
    private Object statisticsPlayers(StandInServer.Call call) {
        Map<String, Integer> goals = new LinkedHashMap<>();
        for (JsonObject m : statisticsMatchList(call)) {
            for (JsonObject ev : events(m)) {
                if ("goal".equals(Data.str(ev, "type")) && Data.str(ev, "playerId") != null) {
                    goals.merge(Data.str(ev, "playerId"), 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(goals.entrySet());
        sorted.sort(Comparator.comparingInt(g -> -g.getValue()));
        List<JsonObject> ranked = new ArrayList<>();
        for (Map.Entry<String, Integer> g : sorted) {
            JsonObject p = call.data.find("players", g.getKey());
            JsonObject player = new JsonObject();
            player.addProperty("id", g.getKey());
            player.addProperty("name", Data.str(p, "firstname") + " " + Data.str(p, "lastname"));
            player.addProperty("playerImageURL", (String) null);
            JsonObject entry = new JsonObject();
            entry.add("player", player);
            entry.addProperty("goals", g.getValue());
            ranked.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("statsPlayerEntries", page(call, ranked));
        return result;
    }

    // ---- helpers ----

    /** A match (AppMatch1) of a competition as the lists show it. */
    static JsonObject match(StandInServer.Call call, JsonObject c, JsonObject m) {
        JsonObject match = new JsonObject();
        match.addProperty("id", Data.str(m, "id"));
        match.addProperty("kickoff", Data.str(m, "date"));
        match.add("homeTeam", fixtureTeam(call, Data.str(m, "homeTeamId")));
        match.add("guestTeam", fixtureTeam(call, Data.str(m, "awayTeamId")));
        match.addProperty("homeGoals", played(m) ? m.get("homeGoals").getAsString() : "-");
        match.addProperty("guestGoals", played(m) ? m.get("awayGoals").getAsString() : "-");
        // the status and whether push may be subscribed, as the match routes give them
        JsonObject full = MatchRoutes.match(call, m);
        match.add("appMatchStatus", full.get("appMatchStatus"));
        match.add("subscribePushAllowed", full.get("subscribePushAllowed"));
        match.addProperty("matchday", m.get("matchday").getAsInt());
        match.addProperty("competitionName", Data.str(c, "name"));
        match.addProperty("competitionBasicTypeId", Data.str(c, "competitionTypeId"));
        match.add("teamType", item(Data.str(c, "teamKindId"), Data.str(c, "teamKind")));
        match.add("leagueLevel", item(Data.str(c, "leagueLevelId"), Data.str(c, "leagueLevel")));
        match.addProperty("hasMatchInfo", true);
        match.addProperty("kidFestivalMatch", Data.str(c, "kinderfussballType") != null);
        match.addProperty("prePublished", false);
        match.addProperty("live", false);
        JsonObject venue = new JsonObject();
        venue.addProperty("name", Data.str(m, "venue"));
        match.add("venue", venue);
        return match;
    }

    static JsonObject fixtureTeam(StandInServer.Call call, String teamId) {
        JsonObject t = call.data.find("teams", teamId);
        JsonObject team = new JsonObject();
        team.addProperty("teamPermanentId", teamId);
        team.addProperty("name", Data.str(t, "name"));
        team.addProperty("clubId", Data.str(t, "clubId"));
        team.addProperty("clubName", Data.str(call.data.find("clubs", Data.str(t, "clubId")), "name"));
        team.addProperty("clubLogoURL", logo(call, Data.str(t, "clubId")));
        return team;
    }

    static String logo(StandInServer.Call call, String clubId) {
        return ContentRoutes.absolute(call, Data.str(call.data.find("clubs", clubId), "logoUrl"));
    }

    static JsonObject item(String id, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("value", value);
        return o;
    }

    /** A season as the app shows it: id and value "26/27" for the seed's "2627". */
    static JsonObject season(String seed) {
        return item(seasonValue(seed), seasonValue(seed));
    }

    static String seasonValue(String seed) {
        return seed != null && seed.length() == 4 ? seed.substring(0, 2) + "/" + seed.substring(2) : seed;
    }

    static List<JsonObject> competitions(StandInServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : call.data.list("competitions")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The competitions matching each given (non-null) browse choice; seasons compare without "/". */
    static List<JsonObject> select(StandInServer.Call call, String association, String season, String type, String teamType, String level) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : competitions(call)) {
            if (matches(association, Data.str(c, "associationId"))
                    && matches(season == null ? null : season.replace("/", ""), Data.str(c, "season"))
                    && matches(type, Data.str(c, "competitionTypeId"))
                    && matches(teamType, Data.str(c, "teamKindId"))
                    && matches(level, Data.str(c, "leagueLevelId"))) {
                list.add(c);
            }
        }
        return list;
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    /** The competition the call names ("staffel"), or the tournament one of whose rounds or groups it names, or null. */
    static JsonObject competition(StandInServer.Call call) {
        String id = call.param("staffel");
        JsonObject c = call.data.find("competitions", id);
        if (c != null || id == null) {
            return c;
        }
        for (JsonObject t : competitions(call)) {
            if (stageName(t, id) != null) {
                return t;
            }
        }
        return null;
    }

    /** The name of the tournament's round or group with that id, or null. */
    static String stageName(JsonObject c, String id) {
        if (!c.has("rounds")) {
            return null;
        }
        for (JsonElement e : c.getAsJsonArray("rounds")) {
            JsonObject r = e.getAsJsonObject();
            if (id.equals(Data.str(r, "id"))) {
                return Data.str(r, "name");
            }
            if (r.has("groups")) {
                for (JsonElement g : r.getAsJsonArray("groups")) {
                    if (id.equals(Data.str(g.getAsJsonObject(), "id"))) {
                        return Data.str(r, "name") + " " + Data.str(g.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return null;
    }

    /** A round or group as AppCompetitionRound / AppCompetitionGroup: name, compound id, table or not. */
    private static JsonObject stage(JsonObject seed) {
        JsonObject stage = new JsonObject();
        stage.addProperty("name", Data.str(seed, "name"));
        stage.addProperty("compoundId", Data.str(seed, "id"));
        stage.addProperty("hasTable", false);
        return stage;
    }

    /** Whether the team plays in the competition: its current one or one of earlier seasons. */
    static boolean playsIn(JsonObject team, String competitionId) {
        return competitionId.equals(Data.str(team, "competitionId")) || team.has("earlierCompetitionIds")
                && team.getAsJsonArray("earlierCompetitionIds").contains(new JsonPrimitive(competitionId));
    }

    static List<JsonObject> matchesOf(StandInServer.Call call, String competitionId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : call.data.list("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (competitionId.equals(Data.str(m, "competitionId"))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("matchday").getAsInt()).thenComparing(m -> Data.str(m, "date")));
        return list;
    }

    static int currentMatchday(List<JsonObject> matches) {
        int current = 1;
        for (JsonObject m : matches) {
            if (played(m)) {
                current = Math.max(current, m.get("matchday").getAsInt());
            }
        }
        return current;
    }

    static boolean played(JsonObject m) {
        return m.has("homeGoals") && !m.get("homeGoals").isJsonNull() && m.has("awayGoals") && !m.get("awayGoals").isJsonNull();
    }

    static List<JsonObject> events(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        if (m.has("events")) {
            for (JsonElement e : m.getAsJsonArray("events")) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static void count(int[] row, int scored, int conceded) {
        if (row == null) {
            return;
        }
        row[scored > conceded ? 0 : scored == conceded ? 1 : 2]++;
        row[3] += scored;
        row[4] += conceded;
    }

    private static int points(int[] row) {
        return row[0] * 3 + row[1];
    }

    private static int fairPoints(int[] row) {
        return row[1] + row[2] * 3 + row[3] * 5;
    }

    private static float quotient(int[] row) {
        return row[0] == 0 ? 0f : (float) fairPoints(row) / row[0];
    }

    private static Object notFound(StandInServer.Call call) {
        call.status = 404;
        JsonObject error = new JsonObject();
        error.addProperty("errorMessage", "Wettbewerb nicht gefunden: " + call.param("staffel"));
        return error;
    }
}
