package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * A list of a page with a header over it: row 0 is a spacer as high as the header, then one
 * club_team_item row per entry of rows().
 */
public abstract class HeaderSpacerAdapter extends BaseAdapter {

    public abstract Object[] rows();

    public abstract Context context();

    /** Fills an entry's row. */
    public abstract void bind(View view, Object row);

    @Override
    public int getCount() {
        return rows() == null ? 1 : rows().length + 1;
    }

    /** Row 0 is the spacer (null); row n is rows()[n - 1]. */
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : rows()[position - 1];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context());
        if (position == 0) {
            View view = convertView != null ? convertView : inflater.inflate(LayoutIds.empty_list_item, parent, false);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 174f, context().getResources().getDisplayMetrics());
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            return view;
        }
        View view = convertView != null ? convertView : inflater.inflate(LayoutIds.club_team_item, parent, false);
        bind(view, getItem(position));
        return view;
    }
}
