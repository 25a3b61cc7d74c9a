/*
 * Holds one host node's layout-slot state. Its maximum count and orientation are fixed at
 * construction. Its flags, index range, neighbouring child nodes, weight and item list are public
 * and mutable, and other code fills them in.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutSlot {
    public final LayoutNode host;
    public final int maxCount;
    public final boolean vertical;
    public boolean laidOut;
    public boolean measured;
    public int startIndex;
    public int endIndex;
    public boolean recycled;
    public LayoutNode topChild;
    public LayoutNode bottomChild;
    public LayoutNode lastChild;
    public LayoutNode firstChild;
    public LayoutNode prevChild;
    public LayoutNode nextChild;
    public boolean attached;
    public float weight = 0.0f;
    public ArrayList items;

    public LayoutSlot(LayoutNode loadMoreView, int maxCount, boolean vertical) {
        this.host = loadMoreView;
        this.maxCount = maxCount;
        this.vertical = vertical;
    }
}
