// Stand-in server: the routes of the club officials' REST API (de.galveno.egmmobil: RestDefaultAdapter
// and RestSimpleAdapter under ".../api"). Answers in the shapes of the area's value objects
// (de.galveno.egmmobil.lib.vo), built from the seed's "officials" block, and keeps what the app sends
// (terms accepted, confirmations, results, tickers and their events and players, photos, push
// tokens, suspension periods).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OfficialsRoutes implements Routes {

    private interface Route {
        Object answer(StandInServer.Call call, Matcher path) throws Exception;
    }

    /** "METHOD path-pattern" to route, in registration order. */
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private int nextId = 1;

    @Override
    public void register(StandInServer server) {
        get("/app/fanticker/configuration", (c, m) -> ok(o(c).get("configuration")));
        get("/user/fbde/permissions/mobile", (c, m) -> o(c).get("user"));
        post("/user/fbde/agb", this::acceptAgb);
        get("/app/fanticker/matches", (c, m) -> ok(matchList(c, teamMatches(c))));
        get("/app/fanticker/matchesbydate", (c, m) -> ok(matchList(c, teamMatches(c))));
        get("/app/fanticker/matches/([^/]+)", (c, m) -> details(c, m.group(1)));
        post("/app/fanticker/matches/([^/]+)/matchresult", this::postResult);
        get("/app/fanticker/divisions/([^/]+)/table", (c, m) -> ok(orEmpty(o(c).getAsJsonObject("tables").get(m.group(1)))));
        get("/app/fanticker/divisions/([^/]+)/matches", (c, m) -> ok(matchList(c, divisionMatches(c, m.group(1)))));
        post("/rest/users/([^/]+)/passwordcheck", this::passwordCheck);
        post("/rest/users/([^/]+)/password", this::changePassword);
        post("/rest/users/passwordreset", this::resetPassword);
        get("/app/fanticker/currentuser/wam", (c, m) -> ok(o(c).get("wam")));
        get("/app/fanticker/currentuser/teams", (c, m) -> ok(teamsByType(c)));
        get("/app/fanticker/currentuser/organization/digitalpass", (c, m) -> ok(o(c).get("functionary")));
        post("/app/fanticker/currentuser/organization/officialPhotoupload", this::functionaryPhoto);
        get("/app/fanticker/currentuser/refereedates", (c, m) -> ok(o(c).get("refereeDates")));
        post("/app/fanticker/currentuser/suspensionperiods", this::addSuspensionPeriod);
        delete("/app/fanticker/currentuser/suspensionperiods/([^/]+)", (c, m) -> ok(removeById(o(c).getAsJsonObject("refereeDates").getAsJsonArray("suspensionPeriods"), m.group(1))));
        get("/app/fanticker/currentuser/digitalpass", (c, m) -> ok(o(c).get("refereeIdCard")));
        post("/app/fanticker/currentuser/refereePhotoupload", this::refereePhoto);
        get("/app/fanticker/currentuser/divisions", (c, m) -> ok(teamDivisions(c)));
        get("/app/fanticker/divisions", (c, m) -> ok(searchDivisions(c)));
        post("/app/fanticker/currentuser/subscribe", this::subscribe);
        post("/app/fanticker/currentuser/unsubscribe", (c, m) -> ok(removeToken(c, c.param("token"))));
        get("/app/fanticker/match/([^/]+)/liveticker", (c, m) -> tickerOfMatch(c, m.group(1)));
        get("/app/fanticker/match/([^/]+)/liveticker/allowed", (c, m) -> ok(tickerAllowed(c, m.group(1))));
        post("/app/fanticker/liveticker", this::createTicker);
        get("/app/fanticker/liveticker/([^/]+)/tickerevents", (c, m) -> ok(ticker(c, m.group(1)).getAsJsonArray("events")));
        post("/app/fanticker/liveticker/([^/]+)/tickerevents", this::postEvent);
        get("/app/fanticker/liveticker/([^/]+)/tickerplayers", (c, m) -> ok(ticker(c, m.group(1)).get("players")));
        post("/app/fanticker/liveticker/([^/]+)/tickerplayers", this::postPlayer);
        post("/app/fanticker/liveticker/([^/]+)/tickerplayers/update", (c, m) -> ok(true));
        post("/app/fanticker/liveticker/([^/]+)/matchinfos", this::matchInfos);
        post("/app/fanticker/liveticker/([^/]+)/currentminute", this::currentMinute);
        delete("/app/fanticker/liveticker/([^/]+)", (c, m) -> ok(removeById(o(c).getAsJsonArray("tickers"), m.group(1))));
        delete("/app/fanticker/tickerevents/([^/]+)", this::deleteEvent);
        delete("/app/fanticker/tickerplayers/([^/]+)", this::deletePlayer);
        get("/app/fanticker/matchofficials/matches", (c, m) -> ok(matchList(c, officialMatches(c))));
        post("/app/fanticker/matchofficials/([^/]+)/confirmation", this::confirm);
        for (String prefix : new String[]{"/api/app/fanticker/", "/api/user/fbde/", "/api/rest/users/"}) {
            server.path(prefix, this::dispatch);
        }
    }

    private void get(String pattern, Route route) {
        routes.put("GET " + pattern, route);
    }

    private void post(String pattern, Route route) {
        routes.put("POST " + pattern, route);
    }

    private void delete(String pattern, Route route) {
        routes.put("DELETE " + pattern, route);
    }

    private Object dispatch(StandInServer.Call call) throws Exception {
        String path = call.path.substring("/api".length());
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            Matcher m = Pattern.compile(key[1]).matcher(path);
            if (key[0].equals(call.method) && m.matches()) {
                // Everything but the liveticker calls and the forgotten password needs the
                // signed-in official's token.
                if (!path.matches(".*/(liveticker|tickerevents|tickerplayers)(/.*)?|/rest/users/passwordreset") && !signedIn(call)) {
                    call.status = 401;
                    return "";
                }
                return e.getValue().answer(call, m);
            }
        }
        call.status = 404;
        return "{\"errorMessage\":\"unknown: " + call.path + "\"}";
    }

    private static boolean signedIn(StandInServer.Call call) {
        String auth = call.headers.getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && auth.length() > "Bearer ".length();
    }

    private static JsonObject o(StandInServer.Call call) {
        JsonObject officials = call.data.root.getAsJsonObject("officials");
        if (!officials.has("tickers")) {
            officials.add("tickers", new JsonArray());
        }
        if (!officials.has("pushTokens")) {
            officials.add("pushTokens", new JsonArray());
        }
        return officials;
    }

    /** BasicResponse with state 0. */
    private static JsonObject ok(Object content) {
        return response(0, content, null);
    }

    private static JsonObject response(int state, Object content, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("state", state);
        if (message != null) {
            JsonArray messages = new JsonArray();
            messages.add(message);
            r.add("messages", messages);
        }
        if (content instanceof JsonElement) {
            r.add("content", (JsonElement) content);
        } else if (content instanceof Boolean) {
            r.addProperty("content", (Boolean) content);
        } else if (content != null) {
            r.addProperty("content", content.toString());
        }
        return r;
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e;
    }

    private static JsonObject body(StandInServer.Call call) {
        String text = call.bodyText();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    private static boolean removeById(JsonArray list, String id) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (id.equals(Data.str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (id.equals(Data.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // --- user ---------------------------------------------------------------------------------

    private Object acceptAgb(StandInServer.Call call, Matcher m) {
        JsonObject agb = o(call).getAsJsonObject("user").getAsJsonObject("agbinfo");
        if (agb.get("agbId").getAsString().equals(call.param("agbId"))) {
            agb.addProperty("confirmed", true);
        }
        return o(call).get("user");
    }

    private Object passwordCheck(StandInServer.Call call, Matcher m) {
        String oldPassword = call.param("oldPassword");
        String newPassword = call.param("newPassword");
        JsonArray result = new JsonArray();
        for (JsonElement e : o(call).getAsJsonArray("passwordPolicy")) {
            JsonObject rule = e.getAsJsonObject();
            boolean compliant;
            switch (rule.get("rule").getAsString()) {
                case "length":
                    compliant = newPassword != null && newPassword.length() >= rule.get("value").getAsInt();
                    break;
                case "digit":
                    compliant = newPassword != null && newPassword.matches(".*\\d.*");
                    break;
                default:
                    compliant = newPassword != null && !newPassword.equals(oldPassword);
                    break;
            }
            JsonObject message = new JsonObject();
            message.addProperty("criterion", rule.get("criterion").getAsString());
            message.addProperty("compliant", compliant);
            result.add(message);
        }
        return result;
    }

    private Object changePassword(StandInServer.Call call, Matcher m) {
        JsonObject officials = o(call);
        boolean changed = officials.get("password").getAsString().equals(call.param("oldPassword"))
                && call.param("newPassword") != null
                && call.param("newPassword").equals(call.param("newPasswordConfirm"));
        if (changed) {
            officials.addProperty("password", call.param("newPassword"));
        }
        return String.valueOf(changed);
    }

    private Object resetPassword(StandInServer.Call call, Matcher m) {
        JsonObject info = o(call).getAsJsonObject("user").getAsJsonObject("userinfo");
        boolean known = Data.str(info, "preferred_username").equals(call.param("username"))
                && Data.str(info, "email").equals(call.param("email"));
        if (known) {
            o(call).addProperty("passwordResetRequested", true);
        }
        return String.valueOf(known);
    }

    private Object subscribe(StandInServer.Call call, Matcher m) {
        if (call.param("oldToken") != null) {
            removeToken(call, call.param("oldToken"));
        }
        o(call).getAsJsonArray("pushTokens").add(call.param("token"));
        return ok(true);
    }

    private static boolean removeToken(StandInServer.Call call, String token) {
        JsonArray tokens = o(call).getAsJsonArray("pushTokens");
        for (int i = 0; i < tokens.size(); i++) {
            if (tokens.get(i).getAsString().equals(token)) {
                tokens.remove(i);
                return true;
            }
        }
        return false;
    }

    // --- teams, divisions, tables -------------------------------------------------------------

    private static JsonArray teamsByType(StandInServer.Call call) {
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonElement e : o(call).getAsJsonArray("teams")) {
            String type = Data.str(e.getAsJsonObject(), "teamTypeName");
            byType.computeIfAbsent(type, k -> new JsonArray()).add(e);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byType.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("teamTypeName", e.getKey());
            group.add("teams", e.getValue());
            result.add(group);
        }
        return result;
    }

    /** The divisions with one of the "include_team_ids", or with none but the "exclude_team_ids". */
    private static JsonArray teamDivisions(StandInServer.Call call) {
        List<String> include = ids(call.param("include_team_ids"));
        List<String> exclude = ids(call.param("exclude_team_ids"));
        JsonArray result = new JsonArray();
        for (JsonElement e : o(call).getAsJsonArray("divisions")) {
            List<String> teams = new ArrayList<>();
            e.getAsJsonObject().getAsJsonArray("teamIds").forEach(t -> teams.add(t.getAsString()));
            boolean wanted = include.isEmpty() ? !exclude.containsAll(teams) : teams.stream().anyMatch(include::contains);
            if (wanted) {
                result.add(e);
            }
        }
        return result;
    }

    private static List<String> ids(String combined) {
        List<String> ids = new ArrayList<>();
        if (combined != null) {
            for (String id : combined.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** The division search: every filter given must match the division's attribute. */
    private static JsonArray searchDivisions(StandInServer.Call call) {
        String[][] filters = {{"season_id", "seasonId"}, {"tenant_id", "tenantId"},
                {"competition_basic_type_id", "competitionBasicTypeId"}, {"team_type_id", "teamTypeId"},
                {"competition_level_id", "competitionLevelId"}, {"playing_area_id", "playingAreaId"}};
        JsonArray result = new JsonArray();
        for (JsonElement e : o(call).getAsJsonArray("divisions")) {
            boolean match = true;
            for (String[] f : filters) {
                String wanted = call.param(f[0]);
                if (wanted != null && !wanted.equals(Data.str(e.getAsJsonObject(), f[1]))) {
                    match = false;
                }
            }
            if (match) {
                result.add(e);
            }
        }
        return result;
    }

    // --- matches ------------------------------------------------------------------------------

    private static List<JsonObject> teamMatches(StandInServer.Call call) {
        List<String> include = ids(call.param("include_team_ids"));
        List<String> exclude = ids(call.param("exclude_team_ids"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : o(call).getAsJsonArray("matches")) {
            JsonObject match = e.getAsJsonObject();
            String home = Data.str(match, "homeTeamId");
            String away = Data.str(match, "awayTeamId");
            boolean wanted = include.isEmpty()
                    ? !(exclude.contains(home) && exclude.contains(away))
                    : include.contains(home) || include.contains(away);
            if (wanted) {
                found.add(match);
            }
        }
        return found;
    }

    private static List<JsonObject> divisionMatches(StandInServer.Call call, String divisionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : o(call).getAsJsonArray("matches")) {
            if (divisionId.equals(Data.str(e.getAsJsonObject(), "divisionId"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The matches with an appointment of the signed-in official ("matchesFilterId" 1: unconfirmed only). */
    private static List<JsonObject> officialMatches(StandInServer.Call call) {
        boolean unconfirmedOnly = "1".equals(call.param("matchesFilterId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : o(call).getAsJsonArray("matches")) {
            JsonObject own = ownAppointment(e.getAsJsonObject());
            if (own != null && (!unconfirmedOnly || !own.get("confirmed").getAsBoolean())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject ownAppointment(JsonObject match) {
        for (JsonElement r : match.getAsJsonArray("referees")) {
            if (r.getAsJsonObject().get("currentUser").getAsBoolean()) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** MatchListVo: the matches (MatchVo) with the teams and divisions they name. */
    private static JsonObject matchList(StandInServer.Call call, List<JsonObject> matches) {
        JsonArray matchVos = new JsonArray();
        Map<String, JsonElement> teams = new LinkedHashMap<>();
        Map<String, JsonElement> divisions = new LinkedHashMap<>();
        JsonObject officials = o(call);
        for (JsonObject match : matches) {
            JsonObject vo = match.deepCopy();
            vo.remove("referees");
            vo.remove("refereeComment");
            vo.remove("resultLocked");
            JsonObject own = ownAppointment(match);
            vo.add("currentMatchOfficial", own == null ? JsonNull.INSTANCE : own);
            matchVos.add(vo);
            for (String id : new String[]{Data.str(match, "homeTeamId"), Data.str(match, "awayTeamId")}) {
                JsonObject team = byId(officials.getAsJsonArray("teams"), id);
                if (team != null) {
                    teams.put(id, team);
                }
            }
            JsonObject division = byId(officials.getAsJsonArray("divisions"), Data.str(match, "divisionId"));
            if (division != null) {
                divisions.put(division.get("id").getAsString(), division);
            }
        }
        JsonObject list = new JsonObject();
        list.add("matches", matchVos);
        list.add("teams", toArray(teams));
        list.add("divisions", toArray(divisions));
        return list;
    }

    private static JsonArray toArray(Map<String, JsonElement> map) {
        JsonArray array = new JsonArray();
        map.values().forEach(array::add);
        return array;
    }

    /** MatchDetailsVo of a match. */
    private static Object details(StandInServer.Call call, String matchId) {
        JsonObject officials = o(call);
        JsonObject match = byId(officials.getAsJsonArray("matches"), matchId);
        if (match == null) {
            return response(10, null, "Das Spiel ist nicht bekannt.");
        }
        return ok(detailsVo(officials, match));
    }

    private static JsonObject detailsVo(JsonObject officials, JsonObject match) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "matchIdentifier", "kickoffDate", "kickoffTime", "venue", "refereeComment",
                "cancellationReasonId", "cancelledByManager", "resultHome", "resultAway", "referees"}) {
            if (match.has(key)) {
                d.add(key, match.get(key));
            }
        }
        d.add("homeTeam", byId(officials.getAsJsonArray("teams"), Data.str(match, "homeTeamId")));
        d.add("awayTeam", byId(officials.getAsJsonArray("teams"), Data.str(match, "awayTeamId")));
        d.add("division", byId(officials.getAsJsonArray("divisions"), Data.str(match, "divisionId")));
        boolean allowed = officials.getAsJsonObject("user").getAsJsonObject("permissioninfo").get("resultReportAllowed").getAsBoolean();
        d.addProperty("reportingResultAllowed", allowed && !match.get("resultLocked").getAsBoolean());
        return d;
    }

    /**
     * Stores a reported result. A locked result answers state 11; a result without final score
     * (and no special result) answers state 10 with a message.
     */
    private Object postResult(StandInServer.Call call, Matcher m) {
        JsonObject officials = o(call);
        JsonObject match = byId(officials.getAsJsonArray("matches"), m.group(1));
        if (match == null) {
            return response(10, null, "Das Spiel ist nicht bekannt.");
        }
        if (match.get("resultLocked").getAsBoolean()) {
            return response(11, null, "Das Ergebnis ist bereits gesperrt.");
        }
        JsonObject body = body(call);
        int cancellation = body.has("cancellationReasonId") ? body.get("cancellationReasonId").getAsInt() : 0;
        boolean scores = goals(body, "resultHome") && goals(body, "resultAway");
        if (!scores && cancellation == 0) {
            return response(10, null, "Es fehlt das Endergebnis.");
        }
        match.add("resultHome", body.has("resultHome") ? body.get("resultHome") : JsonNull.INSTANCE);
        match.add("resultAway", body.has("resultAway") ? body.get("resultAway") : JsonNull.INSTANCE);
        match.addProperty("cancellationReasonId", cancellation);
        match.addProperty("resultReportedWithTicker", "true".equals(call.headers.getFirst("Liveticker")));
        match.addProperty("resultLocked", true);
        return ok(detailsVo(officials, match));
    }

    private static boolean goals(JsonObject body, String side) {
        return body.has(side) && body.get(side).isJsonObject()
                && body.getAsJsonObject(side).has("goals") && !body.getAsJsonObject(side).get("goals").isJsonNull();
    }

    /** Confirms the official's appointment (id of the appointment). */
    private Object confirm(StandInServer.Call call, Matcher m) {
        for (JsonElement e : o(call).getAsJsonArray("matches")) {
            JsonObject referee = byId(e.getAsJsonObject().getAsJsonArray("referees"), m.group(1));
            if (referee != null && referee.get("currentUser").getAsBoolean()) {
                referee.addProperty("confirmed", true);
                return ok(referee);
            }
        }
        return response(10, null, "Die Ansetzung ist nicht bekannt.");
    }

    // --- referee and functionary ID cards, dates ----------------------------------------------

    private Object refereePhoto(StandInServer.Call call, Matcher m) {
        JsonObject card = o(call).getAsJsonObject("refereeIdCard");
        card.addProperty("unconfirmedPhoto", Data.str(body(call), "data"));
        card.addProperty("photoStatus", "2");
        return ok(card);
    }

    private Object functionaryPhoto(StandInServer.Call call, Matcher m) {
        JsonObject functionary = o(call).getAsJsonObject("functionary");
        functionary.addProperty("photo", Data.str(body(call), "data"));
        return ok(functionary);
    }

    private Object addSuspensionPeriod(StandInServer.Call call, Matcher m) {
        JsonObject period = body(call);
        JsonArray periods = o(call).getAsJsonObject("refereeDates").getAsJsonArray("suspensionPeriods");
        String id = Data.str(period, "id");
        if (id != null) {
            removeById(periods, id);
        } else {
            period.addProperty("id", newId("SP"));
        }
        periods.add(period);
        return ok(period);
    }

    // --- liveticker ---------------------------------------------------------------------------

    private static JsonObject ticker(StandInServer.Call call, String livetickerId) {
        JsonObject ticker = byId(o(call).getAsJsonArray("tickers"), livetickerId);
        if (ticker == null) {
            throw new IllegalArgumentException("unknown liveticker " + livetickerId);
        }
        return ticker;
    }

    private static JsonObject tickerForMatch(StandInServer.Call call, String matchId) {
        for (JsonElement e : o(call).getAsJsonArray("tickers")) {
            if (matchId.equals(Data.str(e.getAsJsonObject(), "matchId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean tickerAllowed(StandInServer.Call call, String matchId) {
        JsonObject match = byId(o(call).getAsJsonArray("matches"), matchId);
        return match != null && match.get("livetickerAllowed").getAsBoolean() && signedIn(call);
    }

    /** The match's liveticker (LivetickerVo without events and players); no ticker: no content. */
    private static Object tickerOfMatch(StandInServer.Call call, String matchId) {
        JsonObject ticker = tickerForMatch(call, matchId);
        return ok(ticker == null ? null : tickerVo(ticker));
    }

    private static JsonObject tickerVo(JsonObject ticker) {
        kickoffs(ticker);
        JsonObject vo = ticker.deepCopy();
        vo.remove("events");
        vo.remove("players");
        vo.remove("kickoffClock");
        return vo;
    }

    /** The kick-off fields by match section (2 first half, 3 second half, 4 and 5 extra time, 6 penalties). */
    private static final String[] KICKOFFS = {null, null, "kickoffFirstHalf", "kickoffSecondHalf", "kickoffFirstExtra",
            "kickoffSecondExtra", "kickoffPenaltyShootout"};

    /** The clock times of the ticker's kick-offs, by field. */
    private static JsonObject kickoffClock(JsonObject ticker) {
        if (!ticker.has("kickoffClock")) {
            ticker.add("kickoffClock", new JsonObject());
        }
        return ticker.getAsJsonObject("kickoffClock");
    }

    /**
     * The ticker's kick-offs as the app reads them: the milliseconds since each section's kick-off.
     * The stand-in keeps their clock times; a seed's kick-off counts from the ticker's first answer.
     */
    private static JsonObject kickoffs(JsonObject ticker) {
        JsonObject clock = kickoffClock(ticker);
        long now = System.currentTimeMillis();
        JsonObject kickoffs = new JsonObject();
        for (String field : KICKOFFS) {
            if (field != null && !clock.has(field) && ticker.has(field) && !ticker.get(field).isJsonNull()) {
                clock.addProperty(field, now - ticker.get(field).getAsLong());
            }
            if (field != null && clock.has(field)) {
                ticker.addProperty(field, now - clock.get(field).getAsLong());
                kickoffs.add(field, ticker.get(field));
            }
        }
        return kickoffs;
    }

    private Object createTicker(StandInServer.Call call, Matcher m) {
        String matchId = call.param("match_id");
        JsonObject ticker = tickerForMatch(call, matchId);
        if (ticker == null) {
            JsonObject officials = o(call);
            JsonObject match = byId(officials.getAsJsonArray("matches"), matchId);
            if (match == null || !match.get("livetickerAllowed").getAsBoolean()) {
                return response(10, null, "Für dieses Spiel ist kein Liveticker möglich.");
            }
            ticker = new JsonObject();
            ticker.addProperty("id", newId("LT"));
            ticker.addProperty("matchId", matchId);
            ticker.add("home", tickerTeam(officials, Data.str(match, "homeTeamId")));
            ticker.add("away", tickerTeam(officials, Data.str(match, "awayTeamId")));
            JsonArray referees = new JsonArray();
            for (JsonElement r : match.getAsJsonArray("referees")) {
                JsonObject ref = new JsonObject();
                ref.add("firstname", r.getAsJsonObject().get("firstname"));
                ref.add("lastname", r.getAsJsonObject().get("lastname"));
                ref.add("roleId", r.getAsJsonObject().get("roleId"));
                referees.add(ref);
            }
            ticker.add("referees", referees);
            ticker.addProperty("venue", Data.str(match, "venue"));
            ticker.addProperty("matchDuration", match.get("duration").getAsInt());
            ticker.addProperty("extraTimeDuration", 0);
            ticker.addProperty("numberOfRegularHalftimes", 2);
            ticker.addProperty("kickoffAllowed", true);
            ticker.add("events", new JsonArray());
            JsonObject players = new JsonObject();
            players.add("home", new JsonArray());
            players.add("away", new JsonArray());
            ticker.add("players", players);
            officials.getAsJsonArray("tickers").add(ticker);
        }
        return ok(tickerVo(ticker));
    }

    private static JsonObject tickerTeam(JsonObject officials, String teamId) {
        JsonObject team = byId(officials.getAsJsonArray("teams"), teamId);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", teamId);
        vo.addProperty("clubId", Data.str(team, "clubId"));
        vo.addProperty("name", Data.str(team, "name"));
        vo.addProperty("logoAvailable", false);
        return vo;
    }

    private Object postEvent(StandInServer.Call call, Matcher m) {
        JsonObject ticker = ticker(call, m.group(1));
        JsonObject event = body(call);
        String id = Data.str(event, "id");
        if (id != null) {
            removeById(ticker.getAsJsonArray("events"), id);
        } else {
            event.addProperty("id", newId("EV"));
            // a section's start: its kick-off is now (a current minute sent after it moves it)
            int section = event.has("matchSectionId") ? event.get("matchSectionId").getAsInt() : 0;
            if (event.has("eventTypeId") && event.get("eventTypeId").getAsInt() == 28 && section < KICKOFFS.length && KICKOFFS[section] != null) {
                kickoffClock(ticker).addProperty(KICKOFFS[section], System.currentTimeMillis());
            }
        }
        ticker.getAsJsonArray("events").add(event);
        return ok(event);
    }

    private Object deleteEvent(StandInServer.Call call, Matcher m) {
        for (JsonElement t : o(call).getAsJsonArray("tickers")) {
            if (removeById(t.getAsJsonObject().getAsJsonArray("events"), m.group(1))) {
                return ok(true);
            }
        }
        return ok(false);
    }

    private Object postPlayer(StandInServer.Call call, Matcher m) {
        JsonObject ticker = ticker(call, m.group(1));
        JsonObject player = body(call);
        if (Data.str(player, "id") == null) {
            player.addProperty("id", newId("TP"));
        }
        String side = Data.str(player, "team") != null
                && Data.str(player, "team").equals(Data.str(ticker.getAsJsonObject("home"), "id")) ? "home" : "away";
        JsonArray list = ticker.getAsJsonObject("players").getAsJsonArray(side);
        removeById(list, Data.str(player, "id"));
        list.add(player);
        return ok(player);
    }

    private Object deletePlayer(StandInServer.Call call, Matcher m) {
        for (JsonElement t : o(call).getAsJsonArray("tickers")) {
            JsonObject players = t.getAsJsonObject().getAsJsonObject("players");
            if (removeById(players.getAsJsonArray("home"), m.group(1)) || removeById(players.getAsJsonArray("away"), m.group(1))) {
                return ok(true);
            }
        }
        return ok(false);
    }

    private Object matchInfos(StandInServer.Call call, Matcher m) {
        JsonObject ticker = ticker(call, m.group(1));
        if (call.param("spectators") != null) {
            ticker.addProperty("spectators", Integer.parseInt(call.param("spectators")));
        }
        if (call.param("venue") != null) {
            ticker.addProperty("venue", call.param("venue"));
        }
        return ok(tickerVo(ticker));
    }

    /**
     * The current minute of a section: the match time (durationMillis, the app's clock) less the
     * section's start in match time is the time since the section's kick-off.
     */
    private Object currentMinute(StandInServer.Call call, Matcher m) {
        JsonObject ticker = ticker(call, m.group(1));
        int section = Integer.parseInt(call.param("matchSectionId"));
        if (section < KICKOFFS.length && KICKOFFS[section] != null) {
            int duration = ticker.get("matchDuration").getAsInt();
            int extra = ticker.get("extraTimeDuration").getAsInt();
            int[] startMinute = {0, 0, 0, duration / ticker.get("numberOfRegularHalftimes").getAsInt(), duration, duration + extra / 2, duration + extra};
            long sinceKickoff = Long.parseLong(call.param("durationMillis")) - startMinute[section] * 60000L;
            kickoffClock(ticker).addProperty(KICKOFFS[section], System.currentTimeMillis() - sinceKickoff);
        }
        return ok(kickoffs(ticker));
    }
}
