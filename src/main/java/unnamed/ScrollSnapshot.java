/*
 * Mutable record of a RecyclerView's visible position range, offset and active flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollSnapshot {
    public int startPosition;
    public int endPosition;
    public int offset;
    public boolean active;
    public RecyclerView recyclerView;
}
