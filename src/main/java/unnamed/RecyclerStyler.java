package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The officials' list style: a divider between the rows of a vertical list.
 */
public final class RecyclerStyler {
    public final Context context;

    public RecyclerStyler(Context context) {
        this.context = context;
    }

    public static RecyclerStyler getInstance(Context context) {
        return new RecyclerStyler(context);
    }

    public void apply(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }
}
