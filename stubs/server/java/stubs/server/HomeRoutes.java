// Stand-in server: the routes of the home and content part (club and player search, push
// settings). Answers in the shapes of the app's value objects (de.galveno.portal.service.vo.app),
// built from the seed data; push settings changes are kept per device token.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

final class HomeRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.action("getClubsBySearch1", this::clubsBySearch);
        server.action("searchProfiles", this::searchProfiles);
        server.action("getPushSettings", this::pushSettings);
        server.action("updatePushSettings", this::updatePushSettings);
    }

    /** The app sends "/" as "_|_" so the text stays one path segment. */
    private static String searchText(StandInServer.Call call) {
        String text = call.param("text");
        return text == null ? "" : text.replace("_|_", "/").trim().toLowerCase(Locale.GERMAN);
    }

    /** AppClubThin1[]: the clubs whose name holds the text. */
    private Object clubsBySearch(StandInServer.Call call) {
        String text = searchText(call);
        JsonArray clubs = new JsonArray();
        for (JsonElement e : call.data.list("clubs")) {
            JsonObject c = e.getAsJsonObject();
            if (!text.isEmpty() && Data.str(c, "name").toLowerCase(Locale.GERMAN).contains(text)) {
                JsonObject club = new JsonObject();
                club.addProperty("id", Data.str(c, "id"));
                club.addProperty("name", Data.str(c, "name"));
                JsonObject association = call.data.find("associations", Data.str(c, "associationId"));
                club.addProperty("associationName", Data.str(association, "name"));
                club.addProperty("clubLogoUrl", ContentRoutes.absolute(call, Data.str(c, "logoUrl")));
                clubs.add(club);
            }
        }
        return clubs;
    }

    /** AppSearchProfilesResult: one page ("max" from "offset") of the players whose name holds the text. */
    private Object searchProfiles(StandInServer.Call call) {
        String text = searchText(call);
        int offset = ContentRoutes.intParam(call, "offset", 0);
        int max = ContentRoutes.intParam(call, "max", 20);
        JsonArray items = new JsonArray();
        int found = 0;
        for (JsonElement e : call.data.list("players")) {
            JsonObject p = e.getAsJsonObject();
            String name = (Data.str(p, "firstname") + " " + Data.str(p, "lastname")).toLowerCase(Locale.GERMAN);
            if (text.isEmpty() || !name.contains(text)) {
                continue;
            }
            if (found++ < offset || items.size() >= max) {
                continue;
            }
            JsonObject team = call.data.find("teams", Data.str(p, "teamId"));
            JsonObject club = call.data.find("clubs", Data.str(team, "clubId"));
            JsonObject item = new JsonObject();
            // the user who claimed this player's profile (none: no fan profile to show)
            String userId = null;
            for (JsonElement u : call.data.list("users")) {
                if (Data.str(p, "id").equals(Data.str(u.getAsJsonObject(), "playerId"))) {
                    userId = Data.str(u.getAsJsonObject(), "id");
                }
            }
            item.addProperty("userId", userId);
            item.addProperty("personId", Data.str(p, "id"));
            item.addProperty("playerId", Data.str(p, "id"));
            item.addProperty("firstname", Data.str(p, "firstname"));
            item.addProperty("lastname", Data.str(p, "lastname"));
            item.addProperty("dateOfBirth", Data.str(p, "birthYear"));
            item.addProperty("clubId", Data.str(club, "id"));
            item.addProperty("clubName", Data.str(club, "name"));
            item.addProperty("clubLogoUrl", ContentRoutes.absolute(call, Data.str(club, "logoUrl")));
            item.addProperty("teamName", Data.str(team, "name"));
            item.addProperty("teamTypeName", Data.str(team, "teamKind"));
            items.add(item);
        }
        JsonObject players = new JsonObject();
        players.add("items", items);
        JsonObject result = new JsonObject();
        result.add("players", players);
        return result;
    }

    /** The setting ids a token has on: what it last sent, else every setting the seed marks as on. */
    private static Set<Integer> selected(StandInServer.Call call, String token) {
        for (JsonElement e : call.data.list("pushSettingsByToken")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("token").getAsString().equals(token)) {
                Set<Integer> ids = new HashSet<>();
                for (JsonElement id : o.getAsJsonArray("settings")) {
                    ids.add(id.getAsInt());
                }
                return ids;
            }
        }
        Set<Integer> ids = new HashSet<>();
        for (JsonElement c : call.data.list("pushSettings")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("settings")) {
                if (s.getAsJsonObject().get("on").getAsBoolean()) {
                    ids.add(s.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return ids;
    }

    /** AppPushSettings1 of the token: the seed's categories with the token's choices. */
    private Object pushSettings(StandInServer.Call call) {
        String token = call.param("token");
        Set<Integer> on = selected(call, token);
        JsonArray categories = new JsonArray();
        for (JsonElement c : call.data.list("pushSettings")) {
            JsonArray settings = new JsonArray();
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("settings")) {
                JsonObject setting = new JsonObject();
                int id = s.getAsJsonObject().get("id").getAsInt();
                setting.addProperty("id", id);
                setting.addProperty("name", Data.str(s.getAsJsonObject(), "name"));
                setting.addProperty("selected", on.contains(id));
                settings.add(setting);
            }
            JsonObject category = new JsonObject();
            category.addProperty("name", Data.str(c.getAsJsonObject(), "name"));
            category.add("settings", settings);
            categories.add(category);
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("tokenTypeId", ContentRoutes.intParam(call, "token-type-id", 10));
        result.add("categories", categories);
        return result;
    }

    /** Keeps the ids the token now has on ("settings": comma-separated); answers AppPushResult. */
    private Object updatePushSettings(StandInServer.Call call) {
        String token = call.param("token");
        JsonObject result = new JsonObject();
        if (token == null || token.isEmpty() || "null".equals(token)) {
            result.addProperty("isError", true);
            result.addProperty("message", "no token");
            return result;
        }
        JsonArray ids = new JsonArray();
        String settings = call.param("settings");
        if (settings != null && !settings.isEmpty()) {
            Arrays.stream(settings.split(",")).map(String::trim).map(Integer::valueOf).forEach(ids::add);
        }
        JsonArray list = call.data.list("pushSettingsByToken");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get("token").getAsString().equals(token)) {
                list.remove(i);
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("token", token);
        entry.add("settings", ids);
        list.add(entry);
        result.addProperty("isError", false);
        return result;
    }
}
