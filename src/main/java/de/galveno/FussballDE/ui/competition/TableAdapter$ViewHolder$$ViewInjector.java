/*
 * Binds the nine row widgets of a TableAdapter.ViewHolder to views looked up by id in a source,
 * and clears them again. inject fetches each id as a required view, casts it to the field's
 * declared type and stores it on the target. reset sets the same nine fields back to null. The
 * ViewHolder constructor's ButterKnife.inject call leads here, so the layout inflated for a table
 * entry must contain every one of these ids.
 */
package de.galveno.FussballDE.ui.competition;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.easing.R;

public class TableAdapter$ViewHolder$$ViewInjector<T extends TableAdapter.ViewHolder> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView fails instead of returning null when the id is absent, and the
		// description string names the field in that failure. castView reuses the same id and name
		// if the view found has the wrong type.
		target.clubname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_club_name, "field 'clubname'"),
				R.id.ntf_table_club_name, "field 'clubname'");
		target.rank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_board_rank_number, "field 'rank'"),
				R.id.ntf_table_board_rank_number, "field 'rank'");
		target.ratio = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_board_rank_ratio, "field 'ratio'"),
				R.id.ntf_table_board_rank_ratio, "field 'ratio'");
		target.score = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_board_rank_points, "field 'score'"),
				R.id.ntf_table_board_rank_points, "field 'score'");
		target.liveIndicator = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.ntf_table_board_live_indicator, "field 'liveIndicator'"),
				R.id.ntf_table_board_live_indicator, "field 'liveIndicator'");
		target.games = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_board_rank_games, "field 'games'"),
				R.id.ntf_table_board_rank_games, "field 'games'");
		target.logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_club_icon, "field 'logo'"), R.id.ntf_table_club_icon,
				"field 'logo'");
		target.indicator = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_rank_indicator, "field 'indicator'"),
				R.id.ntf_table_rank_indicator, "field 'indicator'");
		target.arrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ntf_table_board_rank_trend, "field 'arrow'"),
				R.id.ntf_table_board_rank_trend, "field 'arrow'");
	}

	@Override
	public void reset(T target) {
		// Dropping the references means the holder no longer keeps the row's widgets reachable.
		target.clubname = null;
		target.rank = null;
		target.ratio = null;
		target.score = null;
		target.liveIndicator = null;
		target.games = null;
		target.logo = null;
		target.indicator = null;
		target.arrow = null;
	}
}
