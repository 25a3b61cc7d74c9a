/*
 * Kotlin Sequence that also offers head and tail slices by count.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface SequenceSlicer extends Sequence {
    Sequence head(int count);
    Sequence tail(int count);
}
