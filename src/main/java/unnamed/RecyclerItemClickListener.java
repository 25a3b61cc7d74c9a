package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A click on a row of a list: the list, the row's view, its adapter position and its view type
 * (0 a data row, 1 a group header).
 */
public interface RecyclerItemClickListener {
    void onItemClick(RecyclerView recyclerView, View view, int position, int viewType);
}
