package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The loading row of a FooterHeaderAdapter.
 */
public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
