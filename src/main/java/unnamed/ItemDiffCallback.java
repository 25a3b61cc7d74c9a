package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares a FooterHeaderAdapter's shown rows (oldList) with its staged ones (newList): two rows
 * are the same when their view types match and the adapter's areItemsEqual says so.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public FooterHeaderAdapter adapter;
    public List oldList;
    public List newList;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ItemEntry oldEntry = (ItemEntry) oldList.get(oldItemPosition);
        ItemEntry newEntry = (ItemEntry) newList.get(newItemPosition);
        return oldEntry.viewType == newEntry.viewType && adapter.areItemsEqual(newEntry.viewType, oldEntry.item, newEntry.item);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
