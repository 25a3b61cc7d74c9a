package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

/**
 * The grid of event types of the liveticker's event input: icon and name. In extendedMode (a
 * break) the types that may not be sent then are dimmed; the chosen type is shown selected.
 */
public final class EventTypeAdapter extends FooterHeaderAdapter {
    public boolean extendedMode;
    public int selectedPosition = -1;

    public EventTypeAdapter(Context context, LinkedHashMap eventTypes) {
        super(context, 0);
        this.emptyEnabled = false;
        this.loadingEnabled = false;
        for (Object type : eventTypes.values()) {
            addItem(0, type);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflateView(LayoutRes.liveticker_event_type_item, parent)) {
        };
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        EventType type = (EventType) getItem(position);
        View view = holder.itemView;
        ((ImageView) view.findViewById(IdRes.icon)).setImageResource(type.iconRes);
        ((TextView) view.findViewById(IdRes.text1)).setText(type.nameRes);
        view.setAlpha(extendedMode && !type.allowedAtBreak ? 0.4f : 1f);
        view.setSelected(position == selectedPosition);
    }
}
