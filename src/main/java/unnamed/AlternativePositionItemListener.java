/*
 * Handles a tap on one row by toggling that row's position in the editor's shared
 * alternativeIndices. It then syncs the row's checked state from that list, redraws the adapter
 * and rebuilds the subtitle from the editor's description of the whole selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of the alternative positions list: ticks or unticks its position (at most three are
 * ticked) and shows the ticked ones in the dialog's subtitle.
 */
public final class AlternativePositionItemListener implements AdapterView.OnItemClickListener {
    public final PositionSpinnerHelper editor;
    public final ArrayList<Integer> indexList;
    public final ListView listView;
    public final ChoiceAdapter adapter;
    public final TextView currentSelection;

    public AlternativePositionItemListener(PositionSpinnerHelper editor, ArrayList<Integer> indexList, ListView listView, ChoiceAdapter adapter,
            TextView currentSelection) {
        this.editor = editor;
        this.indexList = indexList;
        this.listView = listView;
        this.adapter = adapter;
        this.currentSelection = currentSelection;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // indexList maps the row position to the position index that alternativeIndices stores;
        // for example, row 2 with indexList [4, 7, 9] toggles index 9.
        Integer index = indexList.get(position);
        if (editor.alternativeIndices.contains(index)) {
            editor.alternativeIndices.remove(index);
        } else if (editor.alternativeIndices.size() < 3) {
            editor.alternativeIndices.add(index);
        }
        // The tick is read back from the editor's state, so a fourth pick that the cap refused
        // leaves the row unticked.
        listView.setItemChecked(position, editor.alternativeIndices.contains(index));
        adapter.notifyDataSetChanged();
        currentSelection.setText(editor.context.getString(StringIds.player_profile_edit_data_alternativePlayingPositions_current,
                editor.describeSelection(editor.alternativeIndices)));
    }
}
