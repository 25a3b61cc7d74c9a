package unnamed;

/**
 * The column header row of the fair-play list.
 */
public final class FairHeaderItem {
    public static final FairHeaderItem INSTANCE = new FairHeaderItem();

    private FairHeaderItem() {
    }
}
