/*
 * Feeds a list of season labels to a list widget, drawing each row with its label and marking one
 * chosen row with a bold font and a visible icon. getView reuses recycled rows through a
 * ViewHolder stored as the view tag, so view lookup runs only once per inflated row.
 */
package de.galveno.FussballDE.ui.team;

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

public class SeasonSelectorAdapter extends BaseAdapter {

	public List<String> seasons;

	/**
	 * Index into seasons of the highlighted row; a value outside the list range highlights no row.
	 */
	public int selectedPosition;

	public Context context;

	public SeasonSelectorAdapter(Context context, List<String> seasons, int selectedPosition) {
		this.context = context;
		this.seasons = seasons;
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		// A null list counts as empty instead of throwing.
		return seasons == null ? 0 : seasons.size();
	}

	@Override
	public Object getItem(int position) {
		return seasons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		public ViewHolder(View rootView) {
			ButterKnife.inject(this, rootView);
		}
		@InjectView(R.id.name) public TextView name;
		@InjectView(R.id.selected_icon) public ImageView selectedIcon;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View v = convertView;

		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService
							(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.row_team_season_spinner, null);

			holder = new ViewHolder(v);
			v.setTag(holder);
		} else {
			// A recycled row already carries the holder that was set when it was first inflated.
			holder = (ViewHolder) v.getTag();
		}

		holder.name.setText(seasons.get(position));

		if (selectedPosition == position) {
			holder.name.setTypeface(FontHelper.getBoldTypeface(context));
			holder.selectedIcon.setVisibility(View.VISIBLE);
		} else {
			holder.name.setTypeface(FontHelper.getRegularTypeface(context));
			// INVISIBLE rather than GONE keeps the icon's space, so the text stays aligned across
			// rows.
			holder.selectedIcon.setVisibility(View.INVISIBLE);
		}

		return v;
	}
}
