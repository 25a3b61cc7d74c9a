/*
 * Kotlin-marked Map that also offers a snapshot method returning an Object.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap extends Map, KMappedMarker {

    public Object snapshot();
}
