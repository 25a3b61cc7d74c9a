/*
 * Carries an EnumMap and a HashMap taken from the constructor's first and third arguments.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class ConsentMaps {
    public final EnumMap enumMap;
    public final HashMap hashMap;

    public ConsentMaps(EnumMap priorityMap, HashMap linkedPriorityMap, HashMap sourcePriorityMap) {
        this.enumMap = priorityMap;
        this.hashMap = sourcePriorityMap;
    }
}
