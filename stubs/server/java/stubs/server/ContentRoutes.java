// Stand-in server: the routes of the network/data part (news, app version, service warning,
// user info, favourites, push tokens, the analytics SDK's event uploads). Answers in the shapes of the app's value objects
// (de.galveno.portal.service.vo.app), built from the seed data.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ContentRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.action("getHomepageNewsListArticles1", this::newsList);
        server.action("checkAppVersion", this::versionCheck);
        server.path("/status/warnhinweis", call -> call.data.root.getAsJsonObject("app").get("warning"));
        server.action("getUserInfo", this::userInfo);
        server.action("getFavorites", this::favorites);
        server.action("addFavorite", call -> changeFavorites(call, true));
        server.action("deleteFavorite", call -> changeFavorites(call, false));
        server.action("updateToken", this::updateToken);
        server.path("/media/", this::image);
        server.path("/2/httpapi", this::analyticsUpload);
    }

    /** The analytics SDK's batch upload ({"api_key", "events": [...]}): keeps the events. */
    private Object analyticsUpload(StandInServer.Call call) {
        JsonObject upload = com.google.gson.JsonParser.parseString(new String(call.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        call.data.list("analyticsEvents").addAll(upload.getAsJsonArray("events"));
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("events_ingested", upload.getAsJsonArray("events").size());
        return result;
    }

    /**
     * Images under /media/ (club logos, news pictures, user pictures): a small PNG in the club's
     * colour, grey for anything else.
     */
    private Object image(StandInServer.Call call) throws java.io.IOException {
        String club = call.path.startsWith("/media/logo/") ? call.path.substring("/media/logo/".length()).replace(".png", "") : null;
        String color = club == null ? null : Data.str(call.data.find("clubs", club), "color");
        java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = png.createGraphics();
        g.setColor(color == null ? java.awt.Color.GRAY : java.awt.Color.decode(color));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(png, "png", out);
        call.contentType = "image/png";
        return out.toByteArray();
    }

    /** AppNewsListAndTeaser1: the category's articles, newest first, "max" from "offset". */
    private Object newsList(StandInServer.Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.data.list("news")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("category").getAsString().equals(call.param("category"))) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((JsonObject n) -> n.get("date").getAsString()).reversed());
        int max = intParam(call, "max", found.size());
        int offset = intParam(call, "offset", 0);
        JsonArray articles = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + max; i++) {
            articles.add(article(call, found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("articles", articles);
        return result;
    }

    static JsonObject article(StandInServer.Call call, JsonObject n) {
        JsonObject a = new JsonObject();
        a.addProperty("title", Data.str(n, "title"));
        a.addProperty("text", Data.str(n, "text"));
        a.addProperty("imageUrl", absolute(call, Data.str(n, "imageUrl")));
        a.addProperty("detailUrl", absolute(call, Data.str(n, "detailUrl")));
        a.addProperty("publicationDate", Data.str(n, "date"));
        a.addProperty("rubric", Data.str(n, "rubric"));
        return a;
    }

    /** AppVersionCheck: force an update when the app's version is below the current one. */
    private Object versionCheck(StandInServer.Call call) {
        JsonObject app = call.data.root.getAsJsonObject("app");
        String version = call.param("app-version");
        JsonObject check = new JsonObject();
        check.addProperty("forceUpdate", app.get("forceUpdate").getAsBoolean()
                || version != null && compareVersions(version, app.get("currentVersion").getAsString()) < 0);
        check.addProperty("updateText", Data.str(app, "updateText"));
        check.addProperty("storeUrl", Data.str(app, "storeUrl"));
        check.addProperty("useOnlyHttps", app.get("useOnlyHttps").getAsBoolean());
        check.add("adInfos", new JsonArray());
        // AppMenu entries of the drawer (id, url, active); the pages are on the stand-in itself.
        JsonArray menu = new JsonArray();
        if (app.has("menu")) {
            for (JsonElement e : app.getAsJsonArray("menu")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                entry.addProperty("url", absolute(call, Data.str(entry, "url")));
                menu.add(entry);
            }
        }
        check.add("menu", menu);
        return check;
    }

    /** AppUserInfo of the user the call's token names (401 without one). */
    private Object userInfo(StandInServer.Call call) {
        JsonObject user = AccountRoutes.signedIn(call);
        if (user == null) {
            call.status = 401;
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("nickname", Data.str(user, "nickname"));
        info.addProperty("imageUrl", absolute(call, Data.str(user, "imageUrl")));
        return info;
    }

    /** AppFavorites: what was added (and not deleted) so far, by kind, described from the seed. */
    private Object favorites(StandInServer.Call call) {
        JsonArray teams = new JsonArray();
        JsonArray clubs = new JsonArray();
        JsonArray competitions = new JsonArray();
        JsonArray players = new JsonArray();
        for (JsonElement e : call.data.list("favorites")) {
            JsonObject f = e.getAsJsonObject();
            String id = f.get("id").getAsString();
            switch (f.get("kind").getAsString()) {
                case "team-id": teams.add(favoriteTeam(call, id)); break;
                case "club-id": clubs.add(favoriteClub(call, id)); break;
                case "competition-id": competitions.add(favoriteCompetition(call, id)); break;
                default: players.add(favoritePlayer(call, id)); break;
            }
        }
        JsonObject result = new JsonObject();
        result.add("teams", teams);
        result.add("clubs", clubs);
        result.add("competitions", competitions);
        result.add("players", players);
        return result;
    }

    private static JsonObject favoriteTeam(StandInServer.Call call, String id) {
        JsonObject t = call.data.find("teams", id);
        JsonObject club = call.data.find("clubs", Data.str(t, "clubId"));
        JsonObject association = call.data.find("associations", Data.str(club, "associationId"));
        JsonObject f = new JsonObject();
        f.addProperty("objectRef", id);
        f.addProperty("teamName", Data.str(t, "name"));
        f.addProperty("teamTypeName", Data.str(t, "teamKind"));
        f.addProperty("clubId", Data.str(club, "id"));
        f.addProperty("clubName", Data.str(club, "name"));
        f.addProperty("associationId", Data.str(association, "id"));
        f.addProperty("association", Data.str(association, "name"));
        return f;
    }

    private static JsonObject favoriteClub(StandInServer.Call call, String id) {
        JsonObject club = call.data.find("clubs", id);
        JsonObject f = new JsonObject();
        f.addProperty("objectRef", id);
        f.addProperty("clubName", Data.str(club, "name"));
        f.addProperty("clubLogoUrl", absolute(call, Data.str(club, "logoUrl")));
        f.addProperty("associationName", Data.str(call.data.find("associations", Data.str(club, "associationId")), "name"));
        return f;
    }

    private static JsonObject favoriteCompetition(StandInServer.Call call, String id) {
        JsonObject c = call.data.find("competitions", id);
        JsonObject f = new JsonObject();
        f.addProperty("objectRef", id);
        f.addProperty("competitionName", Data.str(c, "name"));
        f.addProperty("associationName", Data.str(call.data.find("associations", Data.str(c, "associationId")), "name"));
        f.addProperty("competitionBasicType", Data.str(c, "competitionTypeId"));
        f.add("season", CompetitionRoutes.season(Data.str(c, "season")));
        f.add("competitionType", CompetitionRoutes.item(Data.str(c, "competitionTypeId"), Data.str(c, "competitionType")));
        f.add("leagueLevel", CompetitionRoutes.item(Data.str(c, "leagueLevelId"), Data.str(c, "leagueLevel")));
        f.add("teamType", MatchRoutes.item(Data.str(c, "teamKindId"), Data.str(c, "teamKind")));
        f.add("playingArea", CompetitionRoutes.item(Data.str(c, "playingAreaId"), Data.str(c, "playingArea")));
        return f;
    }

    /** A player favourite names the user whose profile was starred (the app keeps her user id). */
    private static JsonObject favoritePlayer(StandInServer.Call call, String id) {
        JsonObject user = call.data.find("users", id);
        JsonObject p = call.data.find("players", Data.str(user, "playerId"));
        JsonObject team = call.data.find("teams", Data.str(p, "teamId"));
        JsonObject f = new JsonObject();
        f.addProperty("objectRef", id);
        f.addProperty("firstName", Data.str(user, "firstname"));
        f.addProperty("lastName", Data.str(user, "lastname"));
        f.addProperty("clubName", Data.str(call.data.find("clubs", Data.str(team, "clubId")), "name"));
        return f;
    }

    /** Stores (or removes) each parameter as a favourite: its name is the kind, its value the id. */
    private Object changeFavorites(StandInServer.Call call, boolean add) {
        JsonArray list = call.data.list("favorites");
        call.params.forEach((kind, id) -> {
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject f = list.get(i).getAsJsonObject();
                if (f.get("kind").getAsString().equals(kind) && f.get("id").getAsString().equals(id)) {
                    list.remove(i);
                }
            }
            if (add) {
                JsonObject f = new JsonObject();
                f.addProperty("kind", kind);
                f.addProperty("id", id);
                list.add(f);
            }
        });
        return "{}";
    }

    /** Stores the device's push token (replacing the one it had under the old token type). */
    private Object updateToken(StandInServer.Call call) {
        JsonObject token = new JsonObject();
        call.params.forEach(token::addProperty);
        call.data.list("pushTokens").add(token);
        return "{}";
    }

    static String absolute(StandInServer.Call call, String path) {
        return path == null || !path.startsWith("/") ? path : call.server.url() + path;
    }

    static int intParam(StandInServer.Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
