package unnamed;

import com.amplitude.core.platform.Plugin;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the configured extra properties to events without replacing properties they already have.
 */
public final class EnrichmentPlugin implements Plugin {
    public LinkedHashMap extraProperties;
    public final PluginType pluginType = PluginType.Enrichment;

    @Override // com.amplitude.core.platform.Plugin
    public final PluginType getType() {
        return pluginType;
    }

    @Override // com.amplitude.core.platform.Plugin
    public final void c(Event event) {
    }

    @Override // com.amplitude.core.platform.Plugin
    public final Event2 e(Event2 event) {
        Map properties = null;

        // An event without properties takes the extras map itself, or stays null when no extras
        // are set.
        if (event.N == null) {
            LinkedHashMap linkedHashMap = this.extraProperties;
            if (linkedHashMap != null) {
                properties = MapUtils.copyMap(linkedHashMap);
            }
            event.N = properties;
            return event;
        }
        Map map = this.extraProperties;
        if (map == null) {
            // With no extras configured, the loop runs zero times and the event is returned
            // unchanged.
            map = EmptyMap.INSTANCE;
        }
        for (Iterator<Map.Entry> iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = iterator.next();
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();

            final Map map2 = event.N;
            // The event's own value wins: an extra is added only when its key is absent, so
            // duplicate keys are never overwritten.
            final boolean bl = map2 != null && !map2.containsKey(key);
            if (bl) {
                final Map map4 = event.N;
                if (map4 != null) {
                    map4.put(key, value);
                }
            }
        }
        return event;
    }
}
