package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The user id and custom keys that crash reports of one session carry. A change is marked and
 * written to the session's files later, once per change (SwitchRunnable2 tasks 22 and 23).
 */
final class UserMetadataStore {
    final String sessionId;
    final MetadataFileStore store;
    final AtomicMarkableReference<String> pendingUserId = new AtomicMarkableReference<>(null, false);
    final PendingKeys customKeys = new PendingKeys(this, false);
    final PendingKeys internalKeys = new PendingKeys(this, true);

    UserMetadataStore(String sessionId, MetadataFileStore store) {
        this.sessionId = sessionId;
        this.store = store;
    }
}

/** Keys waiting to be written; internal ones go to their own file. */
final class PendingKeys {
    final UserMetadataStore owner;
    final boolean internal;
    final AtomicMarkableReference<KeyValueMap> keys;
    final AtomicReference<Runnable> queuedWrite = new AtomicReference<>(null);

    PendingKeys(UserMetadataStore owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
        // At most 64 custom keys and 1024 internal ones.
        this.keys = new AtomicMarkableReference<>(new KeyValueMap(internal ? 1024 : 64), false);
    }
}

/** Writes a session's user id and keys as JSON files in the session's folder under root. */
final class MetadataFileStore {
    final File root;

    MetadataFileStore(File root) {
        this.root = root;
    }

    void writeUserId(String sessionId, String userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId == null ? JSONObject.NULL : userId);
        } catch (org.json.JSONException e) {
            return;
        }
        write(new File(new File(root, sessionId), "user-data"), json.toString());
    }

    void writeKeys(String sessionId, Map<?, ?> keys, boolean internal) {
        write(new File(new File(root, sessionId), internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    private static void write(File file, String text) {
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException ignored) {
            // A report without its metadata is still sent.
        }
    }
}
