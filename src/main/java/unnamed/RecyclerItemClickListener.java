package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told of a click on a row of a FooterHeaderAdapter: the list, the row's view, its adapter position
 * and its view type.
 */
public interface RecyclerItemClickListener {
    void onItemClick(RecyclerView recyclerView, View view, int position, int itemViewType);
}
