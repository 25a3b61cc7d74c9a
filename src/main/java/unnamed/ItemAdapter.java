package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** An adapter over a list of items with one selected item. */
public abstract class ItemAdapter extends BaseAdapter {
    public final List<Object> items = new ArrayList<>();
    public Object selected;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
