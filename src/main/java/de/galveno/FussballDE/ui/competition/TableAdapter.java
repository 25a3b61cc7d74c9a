/*
 * Feeds a competition standings list. A fixed stack of rows comes first: spacer, push-down ad,
 * favorite-team switcher, sponsoring ad, total/home/away selector and column header. Then come one
 * row per table entry and a closing comment row. getItemViewType maps each position to one of
 * eight row kinds, and getView builds or refreshes the matching view, reading entry data from
 * currentTable at index position - 6. setTables and selectTable choose currentTable from the
 * AppTables, set tableType and call notifyDataSetChanged; selectTable also writes the choice back
 * to the fragment.
 */
package de.galveno.FussballDE.ui.competition;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.daimajia.easing.R;

import de.galveno.FussballDE.global.views.advertising.AdCollection;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppTable;
import de.galveno.portal.service.vo.app.AppTableEntry;
import de.galveno.portal.service.vo.app.AppTables;

import java.util.Locale;

import unnamed.ActionClickListener;
import unnamed.AppHelper;
import unnamed.FontHelper;
import unnamed.NextClickListener;
import unnamed.PreviousClickListener;
import unnamed.StringUtils;
import unnamed.TeamInfoProvider;

public class TableAdapter extends BaseAdapter implements View.OnClickListener {

	public static final String TAG = TableAdapter.class.getName();
	public AppTables tables;
	public AppTable currentTable;
	public Context context;
	public CompetitionMainFragment fragment;

	public TeamInfoProvider teamInfoProvider;

	public AdvertisementLivecycleHelper adHelper;
	/**
	 * 0 is the total table, 1 home, 2 away, matching selectTable's cases; it also decides which
	 * selector button is pre-toggled when the radio bar is first inflated.
	 */
	public int tableType = 0;
	/**
	 * Read only when the radio bar row is inflated; a bar already on screen keeps its visibility.
	 */
	public boolean hidden = false;

	/**
	 * Both ad views are created on first need in getView and then returned on every later call, so
	 * each exists at most once per adapter.
	 */
	public AdViewWrapper sponsoringAd;
	public AdCollection pushDownAdCollection;

	/**
	 * setTables runs last so currentTable and tableType are set before the list first asks for
	 * rows; for a table value of 0 to 2 it reads tables at once, so tables must not be null then.
	 */
	public TableAdapter(AdvertisementLivecycleHelper adHelper, Context context, AppTables tables, int currentTable,
			CompetitionMainFragment competitionMainFragment, TeamInfoProvider teamInfoProvider) {
		super();
		this.adHelper = adHelper;
		this.context = context;
		this.fragment = competitionMainFragment;
		this.teamInfoProvider = teamInfoProvider;

		setTables(tables, currentTable);
	}

	public AdViewWrapper createSponsoringAd() {
		return adHelper.createAd(AdLocation.COMP_TABLE_SPONSORING, adHelper.getAdTags());
	}

	/**
	 * Empty view shown in the ad rows while the ad code is not initialised.
	 */
	public View createPlaceholderView() {
		return new View(context);
	}

	@Override
	public int getCount() {
		// Six fixed rows sit above the entries and one footer below, hence + 7. For example, 18
		// entries give 25 rows, with entries at positions 6 to 23 and the footer at 24. With no
		// table only the six fixed rows and the footer remain.
		return (currentTable == null) ? 7 : currentTable.getEntries().length + 7;
	}

	@Override
	public Object getItem(int position) {
		// Positions 0 to 5 give a negative index and the footer an index past the end; the
		// exception from that, or from a null table, becomes null.
		try {
			return currentTable.getEntries()[position - 6];
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {

		// Screen order: 0 spacer, 1 push-down ad (type 7), 2 favorite-team row (3), 3 sponsoring
		// ad (5), 4 selector bar (1), 5 column header (2). The fixed positions are tested before
		// the last-row check, so with no table position 6 is the footer.
		if (position == 0) {
			return 0;
		} else if (position == 1) {
			return 7;
		} else if (position == 4) {
			return 1;
		} else if (position == 3) {
			return 5;
		} else if (position == 5) {
			return 2;
		} else if (position == 2) {
			return 3;
		} else if (position == getCount() - 1) {
			return 4;
		}
		return 6;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover the values 0 to 7 returned above so that convertView recycling stays within
		// one row kind.
		return 8;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder vhi;

		int type = getItemViewType(position);

		if (type == 0) {
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.partial_competition_tab_empty, null);
			}

			// A recycled spacer is resized as well, so the spacer always gets the height converted
			// from 110f.
			float margin = StringUtils.applyDimension(context, 1, 110f);
			StringUtils.setLayoutSize(-1, (int) margin, v);
		} else if (type == 7) {
			// push-down ad collection (small and big)
			if (!this.adHelper.isAdCodeInnitialized()) {
				// A recycled view is reused as it is, so this row keeps whatever view it had until
				// the ad code is ready.
				return (v != null) ? v : createPlaceholderView();
			}
			if (null == this.pushDownAdCollection) {

				this.pushDownAdCollection = this.adHelper
						.createAdCollection(
								new AdLocation[] { AdLocation.COMPETITION_TABLE_PUSH_DOWN_SMALL, AdLocation.COMPETITION_TABLE_PUSH_DOWN_BIG },
								adHelper.getAdTags(), false);
				this.pushDownAdCollection.initCollectionAsPushDownAd(AdLocation.COMPETITION_TABLE_PUSH_DOWN_SMALL,
						AdLocation.COMPETITION_TABLE_PUSH_DOWN_BIG);
			}

			// The same collection view is returned on every call for this row, instead of the
			// recycled convertView.
			v = this.pushDownAdCollection;
		} else if (1 == type) {
			// Listeners, the initial toggle and selectTable run only when the bar is first
			// inflated; a recycled bar is returned unchanged.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.partial_comptition_radiobar, null);
				RadioGroup btnGroup = (RadioGroup) v.findViewById(R.id.radio_group);
				btnGroup.setOnCheckedChangeListener(checkedChangeListener);
				ToggleButton btn = (ToggleButton) v.findViewById(R.id.compradio_total);
				btn.setOnClickListener(this);
				btn = (ToggleButton) v.findViewById(R.id.home);
				btn.setOnClickListener(this);
				btn = (ToggleButton) v.findViewById(R.id.away);
				btn.setOnClickListener(this);
				switch (tableType) {
				case 0:
					((ToggleButton) v.findViewById(R.id.compradio_total)).toggle();
					break;
				case 1:
					((ToggleButton) v.findViewById(R.id.home)).toggle();
					break;
				case 2:
					((ToggleButton) v.findViewById(R.id.away)).toggle();
					break;
				default:
					break;
				}

				// Loads the table matching tableType and calls notifyDataSetChanged, so inflating
				// the bar makes the list ask for its rows again.
				selectTable(tableType);

				if (hidden) {
					v.setVisibility(View.GONE);
				}
			}
		} else if (2 == type) {
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.partial_competition_table_header, null);
			}

			TextView pointsTextView = (TextView) v.findViewById(R.id.ntf_table_board_rank_points);
			// Quotient column title when the table uses a points quotient, points title otherwise
			// or when no table is loaded.
			if (this.currentTable != null && this.currentTable.isPointsQuotientUsed()) {
				pointsTextView.setText(context.getString(R.string.table_tpl_head_factor));
			} else {
				pointsTextView.setText(context.getString(R.string.table_tpl_head_points));
			}
		} else if (5 == type) {
			// sponsoring ad
			if (!this.adHelper.isAdCodeInnitialized()) {
				// Unlike the push-down row, a fresh empty view is returned here on each call, even
				// when convertView exists.
				return createPlaceholderView();
			}
			if (null == this.sponsoringAd) {
				this.sponsoringAd = createSponsoringAd();
			}
			return this.sponsoringAd;
		} else if (3 == type) {
			// The favorite layout is recognised by its text_chose_favorite view; a recycled view
			// whose layout does not match the current hasFavoriteTeams answer is replaced.
			if (v == null || this.teamInfoProvider.hasFavoriteTeams() != (v.findViewById(R.id.text_chose_favorite) != null)) {
				LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

				if (this.teamInfoProvider.hasFavoriteTeams()) {
					v = mInflater.inflate(R.layout.partial_competition_table_team_favorite, parent, false);
				} else {
					v = mInflater.inflate(R.layout.partial_competition_tab_empty, parent, false);

					// Without favorite teams the row collapses to zero height.
					StringUtils.setLayoutSize(-1, 0, v);
				}
			}

			if (this.teamInfoProvider.hasFavoriteTeams()) {

				// update text
				TextView textChoseFavorite = (TextView) v.findViewById(R.id.text_chose_favorite);
				textChoseFavorite.setText(this.teamInfoProvider.getTeamLabel(this.teamInfoProvider.selectedTeam));

				// update previous arrow
				ImageButton buttonTeamInfoPrevious = (ImageButton) v.findViewById(R.id.button_team_info_previous);
				if (!this.teamInfoProvider.hasPreviousTeam()) {
					buttonTeamInfoPrevious.setVisibility(View.GONE);
				} else {
					buttonTeamInfoPrevious.setVisibility(View.VISIBLE);
				}
				// Listeners are recreated on every bind, and each holds this adapter.
				buttonTeamInfoPrevious.setOnClickListener(new PreviousClickListener((TableAdapter) this));

				// update next arrow
				ImageButton buttonTeamInfoNext = (ImageButton) v.findViewById(R.id.button_team_info_next);
				if (!this.teamInfoProvider.hasNextTeam()) {
					buttonTeamInfoNext.setVisibility(View.GONE);
				} else {
					buttonTeamInfoNext.setVisibility(View.VISIBLE);
				}
				buttonTeamInfoNext.setOnClickListener(new NextClickListener((TableAdapter) this));

				// update action button
				Button buttonTeamInfoAction = (Button) v.findViewById(R.id.button_invisible_action);
				buttonTeamInfoAction.setOnClickListener(new ActionClickListener((TableAdapter) this));
			}
		} else if (4 == type) {
			if (currentTable != null && currentTable.getComment() != null) {
				// The comment text is set on every call, so a recycled footer shows the current
				// table's comment.
				if (v == null || v.findViewById(R.id.ntf_table_comment) == null) {
					LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v = vi.inflate(R.layout.partial_competition_table_comment, null);
				}
				TextView tV = (TextView) v.findViewById(R.id.ntf_table_comment);
				tV.setText(currentTable.getComment());
				TextView legend = (TextView) v.findViewById(R.id.ntf_table_legend);
				legend.setText(v.getContext().getString(R.string.comptition_table_legend));
			} else {
				// The comment footer is recognised by ntf_table_comment; a recycled one is swapped
				// for the zero-height empty item when the table has no comment.
				if (v == null || v.findViewById(R.id.ntf_table_comment) != null) {
					LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v = vi.inflate(R.layout.empty_list_item_noheight, null);
				}
			}
		} else if (6 == type) { // List entry

			// Entry rows keep their widgets in a ViewHolder stored as the view tag, so a recycled
			// row skips the id lookups.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.partial_competition_table_entry, null);
				vhi = new ViewHolder(v);
				v.setTag(vhi);
			} else {
				vhi = (ViewHolder) v.getTag();
			}

			// Position 6 is the first entry; the displayed rank comes from the entry itself, not
			// from the position.
			int rang = currentTable.getEntries()[position - 6].getPosition();

			Typeface tf = FontHelper.getTypeface(context);

			AppTableEntry entry = currentTable.getEntries()[position - 6];

			vhi.clubname.setText(currentTable.getEntries()[position - 6].getTeamName());
			vhi.rank.setText(rang + ".");
			vhi.rank.setTypeface(tf);
			// Games played is the sum of draws, losses and wins; for example 5 + 3 + 10 gives 18.
			vhi.games.setText(StringUtils.newBuilder("").append(entry.getMatchesDrawn() + entry.getMatchesLost() + entry.getMatchesWon()).toString());
			// Goals for and against, joined with a colon, for example 30:12.
			vhi.ratio.setText(currentTable.getEntries()[position - 6].getGoalsPlus() + ":" + currentTable.getEntries()[position - 6].getGoalsMinus());

			if (this.currentTable.isPointsQuotientUsed()) {
				float factor = currentTable.getEntries()[position - 6].getPointsQuotient();
				// The German locale gives a decimal comma, so 1.5 shows as 1,50.
				vhi.score.setText(String.format(Locale.GERMAN, "%.2f", factor));
			} else {
				vhi.score.setText(StringUtils.newBuilder("").append(currentTable.getEntries()[position - 6].getPoints()).toString());
			}

			vhi.score.setTypeface(tf);
			vhi.liveIndicator.setVisibility((entry.isLive()) ? View.VISIBLE : View.INVISIBLE);

			// position - 5 is the 1-based row number among the entries. Take 18 entries with 2
			// promotion, 1 promotion playoff, 1 relegation playoff and 3 relegation places. Rows
			// 1-2 are green, row 3 yellow, rows 4-14 plain (14 = 18 - (1 + 3)), row 15 yellow (up
			// to 18 - 3) and rows 16-18 red. Highlighted zones use white rank text and the
			// translucent arrows of bindTrendArrow; plain rows use black text and the solid arrows
			// below.
			int promotionTeam = currentTable.getPromotionTeamCount();
			int promotionTeamPlayoff = currentTable.getPromotionPlayoffTeamCount();
			int relegationTeamPlayoff = currentTable.getRelegationPlayoffTeamCount();
			int relegationTeam = currentTable.getRelegationTeamCount();

			if (position - 5 <= promotionTeam) { // Aufstieg

				vhi.indicator.setBackgroundColor(context.getResources().getColor(R.color.transp_green));
				vhi.rank.setTextColor(context.getResources().getColor(android.R.color.white));

				bindTrendArrow(position, vhi);

			} else if (position - 5 <= (promotionTeam + promotionTeamPlayoff)) { // Aufstiegsplayoff

				vhi.indicator.setBackgroundColor(context.getResources().getColor(R.color.transp_yellow));
				vhi.rank.setTextColor(context.getResources().getColor(android.R.color.white));

				bindTrendArrow(position, vhi);

			} else if (position - 5 > (promotionTeam + promotionTeamPlayoff)
					&& position - 5 <= (currentTable.getEntries().length - (relegationTeamPlayoff + relegationTeam))) { // normal

				vhi.indicator.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
				vhi.rank.setTextColor(context.getResources().getColor(android.R.color.black));

				// Trend 1 shows the green arrow, 0 the yellow one and -1 the neutral one; any
				// other value leaves the arrow image as it was.
				int trend = currentTable.getEntries()[position - 6].getTrend(); // trend
				if (trend != -1) {
					switch (trend) {
					case 1:
						Drawable d1 = context.getResources().getDrawable(R.drawable.trend_place_green);
						vhi.arrow.setImageDrawable(d1);
						break;
					case 0:
						Drawable drawable = context.getResources().getDrawable(R.drawable.trend_place_yellow);
						vhi.arrow.setImageDrawable(drawable);
						break;
					default:

						break;
					}
				} else {
					Drawable drawable = context.getResources().getDrawable(R.drawable.trend_same);
					vhi.arrow.setImageDrawable(drawable);
				}

			} else if (position - 5 > (currentTable.getEntries().length - (relegationTeamPlayoff + relegationTeam))
					&& position - 5 <= (currentTable.getEntries().length - relegationTeam)) {
				// RELEGATION TEAMS PLAYOFF
				// Relegation playoff bekommt selbes Highlighting wie
				// Aufstiegs-Playoff (:
				vhi.indicator.setBackgroundColor(context.getResources().getColor(R.color.transp_yellow));
				vhi.rank.setTextColor(context.getResources().getColor(android.R.color.white));

				bindTrendArrow(position, vhi);

			} else if (position - 5 > (currentTable.getEntries().length - relegationTeam)) {

				vhi.indicator.setBackgroundColor(context.getResources().getColor(R.color.transp_red));
				vhi.rank.setTextColor(context.getResources().getColor(android.R.color.white));

				bindTrendArrow(position, vhi);

			}

			// The club logo is loaded again on every bind, so a recycled row gets the logo of its
			// new entry.
			AppHelper.with(context).load(currentTable.getEntries()[position - 6].getClubLogoURL()).into(vhi.logo);
		}
		return v;
	}

	/**
	 * Arrow for highlighted rows, using the same trend mapping as plain rows but translucent
	 * drawables. position is the list position, so the entry index is again position - 6; a trend
	 * other than -1, 0 or 1 leaves the image unchanged.
	 */
	public final void bindTrendArrow(int position, ViewHolder vhi) {
		int trend = currentTable.getEntries()[position - 6].getTrend(); // trend

		if (trend != -1) {
			switch (trend) {
			case 1:
				Drawable d1 = context.getResources().getDrawable(R.drawable.trend_same_trans_green);
				vhi.arrow.setImageDrawable(d1);
				break;
			case 0:
				Drawable drawable = context.getResources().getDrawable(R.drawable.trend_same_trans_yellow);
				vhi.arrow.setImageDrawable(drawable);
				break;
			default:

				break;
			}
		} else {
			Drawable drawable = context.getResources().getDrawable(R.drawable.trend_same_trans);
			vhi.arrow.setImageDrawable(drawable);
		}
	}

	/**
	 * Checking id 0 first moves the group's checked id away from the tapped button. The following
	 * check of that id then always reaches checkedChangeListener, even when the same button is
	 * tapped twice. The tapped view's parent must be the RadioGroup.
	 */
	@Override
	public void onClick(View v) {

		((RadioGroup) v.getParent()).check(0);
		((RadioGroup) v.getParent()).check(v.getId());

		// The total button switches the table before selecting its tab; home and away first select
		// the shared home/away tab, then switch the table.
		switch (v.getId()) {
		case R.id.compradio_total:
			selectTable(0);
			if (null != this.fragment) {
				this.fragment.selectTab(CompetitionMainFragment.Tab.TABLE);
			}
			break;
		case R.id.home:
			if (null != this.fragment) {
				this.fragment.selectTab(CompetitionMainFragment.Tab.HOMEAWAY);
			}
			selectTable(1);
			break;
		case R.id.away:
			if (null != this.fragment) {
				this.fragment.selectTab(CompetitionMainFragment.Tab.HOMEAWAY);
			}
			selectTable(2);
			break;
		}

	}

	/**
	 * Makes the group act like radio buttons for ToggleButton children: only the child whose id
	 * equals checkedId stays checked. Every child of the group must be a ToggleButton.
	 */
	public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {

			for (int i = 0; i < group.getChildCount(); i++) {
				ToggleButton btn = (ToggleButton) group.getChildAt(i);
				btn.setChecked(btn.getId() == checkedId);
			}

		}
	};

	/**
	 * A state outside 0 to 2 leaves the table and tableType unchanged, but still writes tableType
	 * to the fragment and refreshes. Any exception in the body, including one from a null
	 * fragment, is logged and leaves currentTable null, so only the fixed rows and the footer
	 * show.
	 */
	public void selectTable(int state) {
		try {
			switch (state) {
			case 0:
				tableType = 0;
				currentTable = tables.getTable();
				break;
			case 1:
				tableType = 1;
				currentTable = tables.getTableHome();
				break;
			case 2:
				tableType = 2;
				currentTable = tables.getTableAway();
				break;

			default:
				break;

			}
			this.fragment.tableTab = tableType;
		} catch (Exception e) {
			Log.w(TAG, "missing Table of type: " + state, e);
			currentTable = null;
		}
		// Runs after either outcome, so the list redraws with the new or the cleared table.
		notifyDataSetChanged();
	}

	/**
	 * Unlike selectTable, this has no exception handling and does not tell the fragment. tableType
	 * takes the given value even outside 0 to 2, and in that case currentTable keeps its previous
	 * value.
	 */
	public void setTables(AppTables tables, int table) {
		this.tables = tables;
		switch (table) {

		case 0:
			currentTable = tables.getTable();
			break;
		case 1:
			currentTable = tables.getTableHome();
			break;
		case 2:
			currentTable = tables.getTableAway();
			break;

		default:
			break;

		}
		tableType = table;
		notifyDataSetChanged();
	}

	/**
	 * Holds one entry row's widgets. ButterKnife.inject fills the nine annotated fields from the
	 * given view through TableAdapter$ViewHolder$$ViewInjector, and fails if any id is missing.
	 */
	public static class ViewHolder {

		@InjectView(R.id.ntf_table_club_name)
		public TextView clubname;

		@InjectView(R.id.ntf_table_board_rank_number)
		public TextView rank;

		@InjectView(R.id.ntf_table_board_rank_ratio)
		public TextView ratio;

		@InjectView(R.id.ntf_table_board_rank_points)
		public TextView score;

		@InjectView(R.id.ntf_table_board_live_indicator)
		public TextView liveIndicator;

		@InjectView(R.id.ntf_table_board_rank_games)
		public TextView games;

		@InjectView(R.id.ntf_table_club_icon)
		public ImageView logo;

		@InjectView(R.id.ntf_table_rank_indicator)
		public FrameLayout indicator;

		@InjectView(R.id.ntf_table_board_rank_trend)
		public ImageView arrow;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
