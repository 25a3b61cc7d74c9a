/*
 * Lists an array of seasons for selection, one row per entry, and marks the row at selectedIndex
 * with a distinct typeface and a visible icon. Rows are recycled through a ViewHolder stored as
 * the view's tag.
 */
package de.galveno.FussballDE.ui.wam.util;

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
import de.galveno.portal.service.vo.app.AppSeason;

import unnamed.FontHelper;

/**
 * Adapter für Saisonauswahl
 */
public class SeasonAdapter extends BaseAdapter {

	public Context context;

	public AppSeason[] seasons;
	/**
	 * Position of the highlighted season, read each time a row is bound; a value outside
	 * 0..length-1 leaves every row unmarked.
	 */
	public int selectedIndex = 0;


	public SeasonAdapter(Context context, AppSeason[] seasons, int selectedIndex) {
		this.context = context;
		this.seasons = seasons;
		this.selectedIndex = selectedIndex;
	}


	@Override
	public int getCount() {
		return seasons.length;
	}

	@Override
	public Object getItem(int position) {
		return seasons[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Every row uses one layout here, so each recycled view already carries a ViewHolder tag.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.listitem_season, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The label is a localized title string, a space, then the season value.
		viewHolder.name.setText(context.getString(R.string.livetickerDetailFilterSaisonTitle) + " " + seasons[position].getValue());

		// ausgewählte Saison hervorheben
		if (selectedIndex == position) {
			viewHolder.name.setTypeface(FontHelper.getSelectedTypeface(context));
			viewHolder.selectedIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.name.setTypeface(FontHelper.getDefaultTypeface(context));
			viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	public static class ViewHolder {

		@InjectView(R.id.season_name)
		public TextView name;

		@InjectView(R.id.season_selected)
		public ImageView selectedIcon;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	};

}
