// Stand-in server: the data it answers from. Loaded from the plain seed file stubs/server/seed.json
// (or the file the property fbde.server.seed names); what the app sends is added to the same tree.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class Data {
    public final JsonObject root;

    private Data(JsonObject root) {
        this.root = root;
    }

    static Data load() {
        Path path = Paths.get(System.getProperty("fbde.server.seed", "stubs/server/seed.json"));
        try {
            return new Data(JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The list under a key (created empty when absent, e.g. for what the app sends). */
    public JsonArray list(String key) {
        if (!root.has(key)) {
            root.add(key, new JsonArray());
        }
        return root.getAsJsonArray(key);
    }

    /** The entry of a list whose "id" is the given one, or null. */
    public JsonObject find(String key, String id) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
