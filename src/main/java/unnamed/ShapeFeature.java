package unnamed;

import java.util.List;

/**
 * A part of a shape's outline made of one or more cubics: an edge or a corner.
 */
public abstract class ShapeFeature {
    public final List cubics;

    public ShapeFeature(List cubics) {
        this.cubics = cubics;
    }
}
