package unnamed;

import java.util.Map;

/**
 * Map with an extra snapshot accessor returning Object.
 */
public interface ExtendedMap extends Map, MapMarker {

    public Object snapshot();
}
