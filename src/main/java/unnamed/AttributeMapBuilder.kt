/*
 * Builds an indexed attribute map from a list, keying each attribute by an integer id registered
 * for its class name. Storage starts with the empty map, turns into a single-entry map for the
 * first id, and switches to a growable array (initial capacity 20) once a second distinct id
 * appears. An attribute whose id matches the single stored one replaces it. The shared registry
 * gives the same class the same id in every instance.
 */
package unnamed

import kotlin.collections.List

public class AttributeMapBuilder public constructor(attributes: List<MapAttribute>) : ArrayMapOwner() {
    init {
        arrayMap = EmptyIndexedMap
        for (attribute in attributes) {
            // Each attribute is stored under the id registered for its type name.
            val id: Int = keyIndexer.getId(attribute::class.qualifiedName!!)
            // The branch depends on how many entries are already stored, and each branch checks
            // that the storage has the class that count implies.
            when (arrayMap.entryCount()) {
                0 -> {
                    val current: IndexedArrayMap = arrayMap
                    // Zero entries must mean the empty map; anything else throws
                    // IllegalStateException.
                    if (current !is EmptyIndexedMap) {
                        throw IllegalStateException(ArrayMapOwner.describeUnexpectedMap(current, 0, "EmptyArrayMap"))
                    }
                    arrayMap = SingleEntryMap(id, attribute)
                }
                1 -> {
                    val current: IndexedArrayMap = arrayMap
                    // A non-single map at count 1 is reported as IllegalStateException, keeping
                    // the cast failure as cause.
                    val single: SingleEntryMap = try {
                        current as SingleEntryMap
                    } catch (e: ClassCastException) {
                        throw IllegalStateException(ArrayMapOwner.describeUnexpectedMap(current, 1, "OneElementArrayMap"), e)
                    }
                    if (single.index == id) {
                        arrayMap = SingleEntryMap(id, attribute)
                    } else {
                        // A second distinct id switches to the growable storage.
                        val grown = GrowableIndexedMap()
                        grown.data = arrayOfNulls<Any?>(20)
                        grown.count = 0
                        // The existing entry is copied in first so it survives the switch.
                        grown.put(single.index, single.value)
                        arrayMap = grown
                        arrayMap.put(id, attribute)
                    }
                }
                else -> arrayMap.put(id, attribute)
            }
        }
    }

    public companion object {
        /**
         * Static, so ids are consistent across all builders.
         */
        @JvmField
        public val keyIndexer: AttributeIdRegistry = AttributeIdRegistry(3)

        @JvmField
        public val EMPTY: AttributeMapBuilder = AttributeMapBuilder(emptyList())
    }
}
