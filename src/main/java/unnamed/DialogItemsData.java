/*
 * Fills a dialog's list from items: each row is a single-choice CheckedTextView with one item's
 * text, ticked only at selectedPosition, which selectPosition records before handing the choice to
 * SelectionAdapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import de.galveno.egmmobil.lib.data.util.DFBImageLoader;

import java.util.ArrayList;

/**
 * The rows of a dialog list built from plain texts (DfbAlertDialogBuilder's items): one
 * single-choice row per text, the selected position checked.
 */
public final class DialogItemsData extends SelectionAdapter {
    public ArrayList<CharSequence> items;
    public ArrayList<CharSequence> labels;
    public ArrayList<String> itemStrings;
    public boolean useGridLayout;
    /**
     * -1 matches no position, so no row is ticked until selectPosition is called.
     */
    public int selectedPosition = -1;
    public boolean hasRobotoMessage;
    public DFBImageLoader imageLoader;

    @Override
    public void selectPosition(int position) {
        selectedPosition = position;
        super.selectPosition(position);
    }

    @Override
    public int getCount() {
        // A null item list counts as empty, so the list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so it must be a CheckedTextView like those this
        // layout inflates.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(items.get(position));
        // Set on every bind, so a reused row never keeps an old tick.
        row.setChecked(position == selectedPosition);
        return row;
    }
}
