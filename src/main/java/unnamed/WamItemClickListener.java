package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;
import java.util.List;

/**
 * A tap on a row of a browse step stores the row's object as that step's choice.
 */
public final class WamItemClickListener implements AdapterView.OnItemClickListener {
    public final List items;
    public final WamSelectionFragment fragment;
    public final int mode;

    public WamItemClickListener(List items, WamSelectionFragment fragment, int mode) {
        this.items = items;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.saveSelection((Serializable) ((ListItem) items.get(position)).data);
    }
}
