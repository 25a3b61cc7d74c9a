/*
 * Runs as an Amplitude plugin of type Enrichment, merging extraProperties into each event given to
 * execute and returning that same event object. The Amplitude reference is only stored and
 * returned through the Plugin accessors. extraProperties is a public field read on every call, so
 * a change to it applies to later events.
 */
package unnamed;

import com.amplitude.core.Amplitude;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.Plugin;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the configured extra properties to events without replacing properties they already have.
 */
public final class EnrichmentPlugin implements Plugin {
    public LinkedHashMap extraProperties;
    public final Plugin.Type pluginType = Plugin.Type.Enrichment;
    public Amplitude amplitude;

    @Override // com.amplitude.core.platform.Plugin
    public final Plugin.Type getType() {
        return pluginType;
    }

    @Override // com.amplitude.core.platform.Plugin
    public final Amplitude getAmplitude() {
        return amplitude;
    }

    @Override // com.amplitude.core.platform.Plugin
    public final void setAmplitude(Amplitude amplitude) {
        this.amplitude = amplitude;
    }

    @Override // com.amplitude.core.platform.Plugin
    public final BaseEvent execute(BaseEvent event) {
        Map properties = null;

        // An event with no properties receives whatever MapUtils.copyMap returns for the extras,
        // or null when no extras are set.
        if (event.getEventProperties() == null) {
            LinkedHashMap linkedHashMap = this.extraProperties;
            if (linkedHashMap != null) {
                properties = MapUtils.copyMap(linkedHashMap);
            }
            event.setEventProperties(properties);
            return event;
        }
        // Null extras count as empty, so the loop adds nothing and the event comes back unchanged.
        Map map = this.extraProperties;
        if (map == null) {
            map = java.util.Collections.emptyMap();
        }
        for (Iterator<Map.Entry> iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = iterator.next();
            // Keys are cast to String, so a non-String key throws ClassCastException. For example,
            // an event with {a=1} and extras {a=2, b=3} ends with {a=1, b=3}, because an existing
            // key is never overwritten.
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();

            final Map map2 = event.getEventProperties();
            final boolean bl = map2 != null && !map2.containsKey(key);
            if (bl) {
                final Map map4 = event.getEventProperties();
                if (map4 != null) {
                    map4.put(key, value);
                }
            }
        }
        return event;
    }
}
