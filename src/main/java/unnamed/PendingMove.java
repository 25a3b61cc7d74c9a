package unnamed;

/**
 * A move whose other end the diff has not reached yet: the row's index in its own list, its
 * position counted from the end of the adapter, and whether it is the removal side.
 */
public final class PendingMove {
    public final int posInOwnerList;
    public int currentPosition;
    public final boolean removal;

    public PendingMove(int posInOwnerList, int currentPosition, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
