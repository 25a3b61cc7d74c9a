/*
 * Backs a single-choice list from a SparseArray of SelectionItem. It uses each entry's position
 * for display and its key as the item id, and checks the row whose position equals selectedIndex.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * The rows of a choice dialog: items keyed by their id (the row's item id), in the order they were
 * appended, and the selected row (-1 for none).
 */
public class SelectionAdapter extends BaseAdapter {
    public SparseArray items;
    public int selectedIndex = -1;
    public Context context;

    /**
     * Redraws all rows so the old check mark clears. A value of -1 leaves no row checked.
     */
    public void selectPosition(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no items set, the list is simply empty. getItem and getItemId still need items to
        // be set.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return items.keyAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. This works because every row comes from the same
        // single-choice layout, whose root is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        SelectionItem item = (SelectionItem) getItem(position);
        row.setText(item.text);
        row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
        row.setChecked(position == selectedIndex);
        return row;
    }
}
