package unnamed;

/**
 * A cubic of a measured outline with the outline progress range (0..1) it covers.
 */
public final class CubicSegment {
    public final CenterAngleMeasure measurer;
    public final CubicCurve cubic;
    public final float startOutlineProgress;
    public float endOutlineProgress;

    public CubicSegment(CenterAngleMeasure measurer, CubicCurve cubic, float startOutlineProgress, float endOutlineProgress) {
        this.measurer = measurer;
        this.cubic = cubic;
        this.startOutlineProgress = startOutlineProgress;
        this.endOutlineProgress = endOutlineProgress;
    }

    /**
     * Cuts the segment where the outline reaches the given progress (kept within the segment's
     * range), as the pair (before, after).
     */
    public ConsentEntry cutAtProgress(float cutOutlineProgress) {
        float bounded = Math.max(this.startOutlineProgress, Math.min(cutOutlineProgress, this.endOutlineProgress));
        float relativeProgress = (bounded - this.startOutlineProgress) / (this.endOutlineProgress - this.startOutlineProgress);
        float t = this.measurer.findCubicCutPoint(this.cubic, relativeProgress * this.measurer.measureCubic(this.cubic));
        ConsentEntry parts = this.cubic.split(t);
        return new ConsentEntry(new CubicSegment(this.measurer, (CubicCurve) parts.first, this.startOutlineProgress, bounded),
                new CubicSegment(this.measurer, (CubicCurve) parts.second, bounded, this.endOutlineProgress));
    }
}
