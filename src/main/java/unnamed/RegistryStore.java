package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entries by key and in the order they were added (ApiClient(RegistryStore, RegistryKey) gets or
 * adds one).
 */
public final class RegistryStore {
    public final Map entriesByKey = new HashMap();
    public final List entries = new ArrayList();
}
