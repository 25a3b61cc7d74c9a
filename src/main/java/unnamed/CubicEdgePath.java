/*
 * Edge shape feature built from a list of cubic curves; transform returns a new CubicEdgePath.
 */
package unnamed;

import java.util.List;

public final class CubicEdgePath extends ShapeFeature {
    public CubicEdgePath(List list) {
        super(list);
    }

    @Override
    public final ShapeFeature transform(PointMapping mapping) {
        List list = this.cubics;
        int size = list.size();
        ListAccumulator builder = ListUtils.newBuilder();
        // Each curve is passed through the mapping, and the original curve order is kept.
        for (int i = 0; i < size; i++) {
            builder.add(((CubicCurve) list.get(i)).transformed(mapping));
        }
        ListAccumulator cubics = ListUtils.build(builder);
        return new CubicEdgePath(cubics);
    }

    @Override
    public final String toString() {
        return "Edge";
    }
}
