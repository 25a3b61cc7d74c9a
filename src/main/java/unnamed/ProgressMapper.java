package unnamed;

import androidx.collection.MutableFloatList;

/**
 * Pairs of outline progress (start shape, end shape), kept as two parallel lists for
 * ProgressMath.linearMap in either direction.
 */
public final class ProgressMapper {
    public final MutableFloatList sourceValues;
    public final MutableFloatList targetValues;

    public ProgressMapper(ConsentEntry... mappings) {
        this.sourceValues = new MutableFloatList(mappings.length);
        this.targetValues = new MutableFloatList(mappings.length);
        for (ConsentEntry mapping : mappings) {
            this.sourceValues.add((Float) mapping.first);
            this.targetValues.add((Float) mapping.second);
        }
    }
}
