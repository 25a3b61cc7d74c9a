package unnamed;

/**
 * What a BaseFragment inflates: its layout and, when fabId is set, the floating action button in
 * it, shown when hasFab is true.
 */
public final class LayoutSpec {
    public final int layoutId;
    public int fabId;
    public boolean hasFab;

    public LayoutSpec(int layoutId) {
        this.layoutId = layoutId;
    }
}
