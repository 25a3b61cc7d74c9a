package unnamed;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A List that also has Kotlin's collection marker type (KMappedMarker). It adds no members of its own.
 */
public interface TrackedList extends List, KMappedMarker {
}
