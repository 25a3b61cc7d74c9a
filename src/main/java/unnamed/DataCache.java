package unnamed;

import java.util.Map;

/**
 * The officials' area's data cache: its store over the app context and the listeners kept weakly
 * (set up by ApiClient.init).
 */
public final class DataCache {
    public static DataCache instance;
    public ContextStore store;
    public Map listeners;
}
