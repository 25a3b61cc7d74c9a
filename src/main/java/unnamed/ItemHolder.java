/*
 * List item that records only its position, fixed at construction.
 */
package unnamed;

public final class ItemHolder extends ListItemBase {
    public final int position;

    public ItemHolder(int i) {
        this.position = i;
    }
}
