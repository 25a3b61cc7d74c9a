package unnamed;

import androidx.collection.FloatList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A shape's outline as measured cubics, each with its outline progress range, plus the features
 * (ProgressFeature) at their progress.
 */
public final class MeasuredShape extends AbstractList<CubicSegment> {
    public final CenterAngleMeasure measurer;
    public final List features;
    public final ArrayList cubics;

    /**
     * outlineProgress holds one more entry than cubics, from 0 to 1; cubics spanning no more than
     * 1e-4 of progress are dropped, and the last kept one ends at 1.
     */
    public MeasuredShape(CenterAngleMeasure measurer, List features, List cubics, FloatList outlineProgress) {
        if (outlineProgress.getSize() != cubics.size() + 1) {
            throw new IllegalArgumentException("Outline progress size is expected to be the cubics size + 1");
        }
        this.measurer = measurer;
        this.features = features;
        this.cubics = new ArrayList<>();
        float startOutlineProgress = 0.0F;
        for (int i = 0; i < cubics.size(); i++) {
            if (outlineProgress.get(i + 1) - outlineProgress.get(i) > 1.0E-4F) {
                this.cubics.add(new CubicSegment(measurer, (CubicCurve) cubics.get(i), startOutlineProgress, outlineProgress.get(i + 1)));
                startOutlineProgress = outlineProgress.get(i + 1);
            }
        }
        ((CubicSegment) this.cubics.get(this.cubics.size() - 1)).endOutlineProgress = 1.0F;
    }

    @Override
    public CubicSegment get(int index) {
        return (CubicSegment) this.cubics.get(index);
    }

    @Override
    public int size() {
        return this.cubics.size();
    }
}
