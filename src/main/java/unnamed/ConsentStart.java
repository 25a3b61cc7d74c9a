package unnamed;

import java.util.List;

/**
 * A shape as its outline's features (corners and edges, in order) around its center.
 */
public final class ConsentStart {
    public final List features;
    public final float centerX;
    public final float centerY;

    public ConsentStart(List features, float centerX, float centerY) {
        this.features = features;
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
