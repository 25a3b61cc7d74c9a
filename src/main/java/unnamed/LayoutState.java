/*
 * Holds the mutable fields of a layout pass. toString prints most of them, leaves out primaryFlag
 * and secondaryFlag, and always reports an item direction of 1.
 */
package unnamed;

public final class LayoutState {
    public int available;
    public boolean primaryFlag;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int layoutDirection;
    public boolean secondaryFlag;

    @Override
    public final String toString() {
        return Strings.appendAndBuild(new StringBuilder("LayoutState{mAvailable=").append(available).append(", mFlexLinePosition=")
                .append(flexLinePosition).append(", mPosition=").append(position).append(", mOffset=").append(offset)
                .append(", mScrollingOffset=").append(scrollingOffset).append(", mLastScrollDelta=")
                .append(lastScrollDelta).append(", mItemDirection=1, mLayoutDirection="), layoutDirection, '}');
    }
}
