/*
 * Feeds a list of history entries to an Android list view, one row per entry, and shows a single
 * placeholder row while the list is empty. Rows are recycled through a ViewHolder, stored as the
 * view's tag, whose TextViews ButterKnife binds. The constructor only stores the context, so items
 * must be assigned before the adapter is queried.
 */
package de.galveno.FussballDE.ui.wam.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import de.galveno.FussballDE.R;
import unnamed.HistoryEntry;

public class HistoryAdapter extends BaseAdapter {

    public Context context;

    public List<HistoryEntry> items;


    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // An empty list still reports one row, so getView can draw the placeholder; for example, 0
        // entries give a count of 1, and 3 entries give 3.
        return Math.max(1, items.size());
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // placeholder wenn leer
        if (items.size() == 0) {
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.listrow_empty, null);
            }
            return convertView;
        }

        // normaler fall
        ViewHolder viewHolder;
        // The tag check turns away a recycled placeholder row, which has no ViewHolder tag, so a
        // fresh row is inflated instead of the cast failing.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.listitem_wamhistory, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Season and art each join two fields with a pipe; for example, season 2014 with detail A
        // gives "2014 | A".
        viewHolder.season.setText(items.get(position).season + " | " + items.get(position).seasonDetail);
        viewHolder.art.setText(items.get(position).art  + " | " + items.get(position).artDetail);
        viewHolder.name.setText(items.get(position).name);
        viewHolder.area.setText(items.get(position).area);

        return convertView;
    }



    public static class ViewHolder {

        @InjectView(R.id.image_edit_button)
        public TextView season;

        @InjectView(R.id.image)
        public TextView art;

        @InjectView(R.id.imageView)
        public TextView name;

        @InjectView(R.id.ignoreRequest)
        public TextView area;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    };

}
