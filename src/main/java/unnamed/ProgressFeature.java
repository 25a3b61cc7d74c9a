package unnamed;

/**
 * A feature of a shape's outline (a corner or an edge) with the outline progress (0..1) it sits at.
 */
public final class ProgressFeature {
    public final float progress;
    public final Object feature;

    public ProgressFeature(float progress, Object feature) {
        this.progress = progress;
        this.feature = feature;
    }
}
