/*
 * Builds list rows from a single layout and fills its two text views; textRow builds a row with
 * row and then fills it with bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows the state overlay's lists share: a title with a description under it.
 */
final class OverlayRows {
    private OverlayRows() {
    }

    static RecyclerView.ViewHolder row(FooterHeaderAdapter adapter, ViewGroup parent) {
        return new RecyclerView.ViewHolder(adapter.inflateView(LayoutRes.liveticker_state_item, parent)) {
        };
    }

    static RecyclerView.ViewHolder textRow(FooterHeaderAdapter adapter, ViewGroup parent, int titleRes, int descriptionRes) {
        RecyclerView.ViewHolder holder = row(adapter, parent);
        // A title resource of 0 means no title, so the first text view is set to null.
        bind(holder.itemView, titleRes == 0 ? null : adapter.context.getString(titleRes), descriptionRes);
        return holder;
    }

    static void bind(View row, CharSequence title, int descriptionRes) {
        ((TextView) row.findViewById(IdRes.text1)).setText(title);
        TextView description = row.findViewById(IdRes.text2);
        // A description resource of 0 means no description, so the view is set to GONE and takes
        // no space rather than staying blank.
        if (descriptionRes != 0) {
            description.setText(descriptionRes);
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }
    }
}
