package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The placeholder row of an empty FooterHeaderAdapter; textView shows the adapter's empty text.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
