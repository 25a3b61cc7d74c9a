package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the ticker chooser: the ticker's name and the mark of the chosen one.
 */
public final class TickerChoiceViewHolder extends RecyclerView.ViewHolder {
    public final TickerSelectionAdapter adapter;
    public final TickerCellBinding binding;

    public TickerChoiceViewHolder(TickerSelectionAdapter adapter, TickerCellBinding binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
