/*
 * Lists selectable group names for a selector list and marks the entry at selectedIndex. items
 * supplies the text and itemKinds the CompetitionFragment.GroupKind of each position. getView
 * indents every non-ROUND row and shows the selected row in bold with its checkmark visible. Rows
 * are recycled through a ViewHolder stored as the view's tag.
 */
package de.galveno.FussballDE.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.R;

import java.util.List;

import unnamed.FontHelper;

public class MatchDaySelectorAdapter extends BaseAdapter {

    public Context context;
    public List<String> items;
    public List<CompetitionFragment.GroupKind> itemKinds;
    /**
     * Compared with the row position in getView. A value outside 0 to count-1 leaves every row
     * unselected.
     */
    public int selectedIndex;

    public MatchDaySelectorAdapter(Context context, List<String> items, List<CompetitionFragment.GroupKind> itemKinds, int selectedIndex) {
        this.context = context;
        this.items = items;
        this.itemKinds = itemKinds;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so no rows are shown.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.matchday_selector_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A row is indented with seven spaces unless itemKinds is non-empty and the row's kind is
        // ROUND. When itemKinds is empty, every row is indented. When it is non-empty, it must
        // hold an entry for each position.
        if (itemKinds.size() == 0 || !(itemKinds.size() > 0 && itemKinds.get(position) == CompetitionFragment.GroupKind.ROUND)) {
            holder.name.setText(new StringBuilder("       ").append(items.get(position)).toString());
        } else {
            holder.name.setText(items.get(position));
        }

        // Both branches set the typeface and the checkmark visibility because the row may be
        // recycled from a previously selected one. INVISIBLE keeps the checkmark's space, so the
        // names stay aligned.
        if (this.selectedIndex == position) {
            holder.name.setTypeface(FontHelper.getBoldTypeface(context));
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTypeface(FontHelper.getRegularTypeface(context));
            holder.selectedIcon.setVisibility(View.INVISIBLE);

        }
        return convertView;
    }

    public static class ViewHolder {

        @InjectView(R.id.mds_listitem_name)
        public TextView name;
        @InjectView(R.id.mds_listitem_checkmark)
        public ImageView selectedIcon;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }

    }
}
