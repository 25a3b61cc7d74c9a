package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;

import java.util.Collection;
import java.util.Collections;

/**
 * The players of a liveticker team: jersey number, name and picture. Mode 1 is the team's player
 * list; mode 2 is the event input's picker, with a "no player" row at its head and an "add player"
 * row at its foot; mode 0 is the event editor's picker, with the "no player" row only. The marked row (a first player chosen while a second is needed) and the
 * selected row are highlighted.
 */
public final class PlayerPickerAdapter extends FooterHeaderAdapter {
    public final int mode;
    /**
     * The page that shows the list.
     */
    public ListRefreshCallback callback;
    public int markedPosition = -1;
    public int selectedPosition = -1;

    public PlayerPickerAdapter(Context context, int mode) {
        super(context, mode);
        this.mode = mode;
        this.emptyEnabled = mode != 2;
        this.hasHeadView = mode == 2 || mode == 0;
        this.hasFootView = mode == 2;
    }

    public void setItems(Collection players) {
        clearItems();
        for (Object player : players) {
            addItem(0, player);
        }
    }

    public void clear() {
        clearItems();
    }

    /**
     * Orders the rows by jersey number; players without one come last.
     */
    public void processItems() {
        Collections.sort(items, (first, second) -> {
            Integer a = ((LivetickerPlayerVo) ((ItemEntry) first).item).getJerseyNumber();
            Integer b = ((LivetickerPlayerVo) ((ItemEntry) second).item).getJerseyNumber();
            return Integer.compare(a == null ? Integer.MAX_VALUE : a, b == null ? Integer.MAX_VALUE : b);
        });
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The data index of the row at position.
     */
    public int getEntry(int position) {
        return toDataPosition(position);
    }

    public void setMarkedPosition(int position) {
        markedPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        markedPosition = -1;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent) {
        return textRow(parent, StringRes.playerNone);
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent) {
        return textRow(parent, StringRes.playerTitleAddPlayer);
    }

    @Override
    public void bindHeadHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setSelected(position == selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflateView(LayoutRes.liveticker_player_item, parent)) {
        };
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        LivetickerPlayerVo player = (LivetickerPlayerVo) getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(IdRes.jersey_number)).setText(player.getJerseyNumber() == null ? "" : String.valueOf(player.getJerseyNumber()));
        ((TextView) view.findViewById(IdRes.text1)).setText(StringUtils.join(player.getFirstname(), player.getLastname()));
        DFBImageLoader.getInstance(context).setPlayerPicture(player.getImageUrl(), (ImageView) view.findViewById(IdRes.playerImage), player.isImageAvailable());
        view.setActivated(position == markedPosition);
        view.setSelected(position == selectedPosition);
    }

    private RecyclerView.ViewHolder textRow(ViewGroup parent, int textRes) {
        View view = inflateView(LayoutRes.liveticker_player_add, parent);
        ((TextView) view.findViewById(IdRes.text1)).setText(textRes);
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
