package unnamed;

/**
 * The choreographer (android.view.Choreographer) frames are posted to.
 */
public final class ChoreographerHolder {
    public final Object primary;

    public ChoreographerHolder(Object choreographer) {
        this.primary = choreographer;
    }
}
