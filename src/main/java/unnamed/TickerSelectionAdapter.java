/*
 * Feeds a RecyclerView in one of two modes fixed at construction. Mode 0 lists ticker entries from
 * a List and highlights the entry whose id matches selectedId; mode 1 lists referees from a
 * SparseArray. items is untyped and every method casts it according to mode, so a collection of
 * the wrong type fails with ClassCastException. View creation, binding and counting all branch on
 * the same mode value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.ui.liveticker.LivetickerView;
import de.galveno.egmmobil.lib.vo.RefereeVo;
import de.galveno.portal.service.vo.app.liveticker.Lt2TickerEntry;

import java.util.List;

public final class TickerSelectionAdapter extends RecyclerView.Adapter {
    public Object items;
    public KeyEvent.Callback tickerView;
    /**
     * Compared with areEqual, which handles null on either side, so a null selectedId matches only
     * an entry whose id is null.
     */
    public String selectedId;
    // 0: ticker entries in a List, 1: referees in a SparseArray
    public final int mode;

    /**
     * Referee mode leaves items unset, so it must be assigned before the list asks for its count.
     */
    public TickerSelectionAdapter() {
        mode = 1;
    }

    public TickerSelectionAdapter(LivetickerView tickerView) {
        mode = 0;
        Intrinsics.checkNotNullParameter(tickerView, "tickerView");
        this.tickerView = tickerView;
        // Ticker mode starts with an empty list, so the count is 0 until items is replaced.
        items = EmptyCollections.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // The row is inflated without being attached, because RecyclerView attaches rows
                // itself. The holder keeps this adapter so its click action can reach it.
                TickerCellBinding inflate = TickerCellBinding.bind(
                        layoutInflater.inflate(LayoutIds.liveticker_selection_cell, parent, false));
                return new TickerChoiceViewHolder(this, inflate);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(RowLayoutIds.officials_team_row, parent, false);
                // Every mode other than 0 builds a referee row, and its contact view gets a click
                // listener tied to this adapter and the same holder.
                RefereeRowHolder refereeHolder = new RefereeRowHolder(view, true);
                AdapterClickListener clickListener = new AdapterClickListener(this, refereeHolder, 3);
                refereeHolder.contactView.setOnClickListener(clickListener);
                return refereeHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                Lt2TickerEntry lt2TickerEntry;

                TickerChoiceViewHolder tickerViewHolder = null;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The entry is read before the holder type is checked. A holder that is not a
                // ticker holder is then left untouched.
                lt2TickerEntry = (Lt2TickerEntry) ((List) items).get(position);
                boolean isTickerHolder = holder instanceof TickerChoiceViewHolder;
                if (isTickerHolder) {
                    tickerViewHolder = (TickerChoiceViewHolder) holder;
                }
                if (tickerViewHolder != null) {
                    Lt2TickerEntry entry = lt2TickerEntry;
                    View itemView = tickerViewHolder.itemView;
                    // Selection is recomputed on every bind, so after selectedId changes, the
                    // affected rows must be rebound to update the highlight.
                    boolean isSelected = Intrinsics.areEqual(entry.getId(), selectedId);
                    TickerCellBinding binding = tickerViewHolder.binding;
                    TextView nameView = (TextView) binding.name;
                    nameView.setText(entry.getName());
                    MatchMediaItemsKt.setVisible((View) binding.indicator, isSelected);
                    // Selected rows get a bold name, the active text colour and a visible
                    // indicator. Other rows go back to the default face and the dfb_white colour,
                    // which is needed because recycled views keep their earlier styling.
                    if (isSelected) {
                        nameView.setTypeface(Typeface.DEFAULT_BOLD);
                        Context context = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        nameView.setTextColor(context.getColor(ColorIds.ticker_active_color_text));
                    } else {
                        nameView.setTypeface(Typeface.DEFAULT);
                        Context context = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        nameView.setTextColor(context.getColor(ColorIds.dfb_white));
                    }
                    ((FrameLayout) binding.container).setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    TickerSelectionAdapter adapter = tickerViewHolder.adapter;
                    DelayedAction action = new DelayedAction(adapter, entry, 7);
                    // Only unselected rows are clickable. The selected row has its listener
                    // cleared so a recycled view does not keep a stale action.
                    if (!isSelected) {
                        itemView.setOnClickListener(new DelayedClickListener(action, 1));
                    } else {
                        itemView.setOnClickListener(null);
                    }
                }
                return;
            }
            default:
                ((RefereeRowHolder) holder).bindReferee((RefereeVo) ((SparseArray) items).get(position));
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // The count comes from whichever collection the current mode uses.
        switch (mode) {
            case 0:
                return ((List) items).size();
            default:
                return ((SparseArray) items).size();
        }
    }
}
