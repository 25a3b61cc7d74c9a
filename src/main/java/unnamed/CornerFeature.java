package unnamed;

import java.util.List;

/**
 * A corner of a shape's outline; convex tells an outward corner from an inward one.
 */
public final class CornerFeature extends ShapeFeature {
    public final boolean convex;

    public CornerFeature(List cubics, boolean convex) {
        super(cubics);
        this.convex = convex;
    }

    @Override
    public String toString() {
        return "Corner: convex=" + this.convex;
    }
}
