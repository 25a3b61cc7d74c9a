/*
 * Shows a list of matches for the team, competition and two match-official list kinds, held in
 * matchListType. fetchMatches starts a background service for the kind and passes a
 * MatchListReceiver as its callback. showCachedMatches rebuilds the rows, the three stage counters
 * and the filter button from the match list parser kept in the persistence store, applying the
 * competition-type and unconfirmed filters. onCreate clears that stored parser and onResume
 * fetches and then draws, so unless a parser has been stored by then, the first draw finds none.
 * Stage filter choices and menu actions either fetch again or redraw.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.UserDivisionPersistence;
import de.galveno.egmmobil.lib.data.util.CompetitionBasicType;
import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.data.util.FavoriteType;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.data.util.TeamFavoriteServiceHelper;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.DivisionMatchListService;
import de.galveno.egmmobil.lib.network.services.MatchListService;
import de.galveno.egmmobil.lib.network.services.MatchofficialsMatchListService;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.MatchVo;
import de.galveno.egmmobil.lib.vo.TeamVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.ButtonClickAction;
import unnamed.DateUtils;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.ItemEntry;
import unnamed.LayoutSpec;
import unnamed.LayoutRes;
import unnamed.MatchListAdapter;
import unnamed.MatchListHeader;
import unnamed.MatchListItem;
import unnamed.MenuRes;
import unnamed.PersistenceStore;
import unnamed.SelectionAdapter;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.StyleRes;
import unnamed.ViewUtils;

/**
 * Fragment showing list of matches.
 */
public class MatchListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * The officials' filter id of all matches.
	 */
	static final int DEFAULT_VALUE = 0;
	/**
	 * Read in onCreate from saved state or arguments; it picks the service in fetchMatches, the
	 * adapter's display mode, the options menu and how the filter button behaves.
	 */
	public FavoriteListType matchListType;
	/**
	 * Division key used only for COMPETITION_MATCHES. Without it no service is started, and the
	 * button label comes from the stored favorite division with this id.
	 */
	private String divisionId;
	/**
	 * Empty means no label has been chosen yet, so showCachedMatches fills in a default for the
	 * list kind.
	 */
	private String filterLabel = "";
	SwipeRefreshLayout refreshLayout;
	public RecyclerView matchList;
	private MatchListAdapter adapter;
	/**
	 * True from the start of fetchMatches until setLoading(false). While it is true and no parser
	 * is stored, showCachedMatches leaves the rows unchanged.
	 */
	private boolean loading = false;
	/**
	 * Passed to MatchListParser.filter. It starts as ALL and is changed only in applyStageFilter,
	 * and only for lists that are not officials' lists.
	 */
	private CompetitionBasicType.Type competitionTypeFilter = CompetitionBasicType.Type.ALL;
	/**
	 * Sent as the "matchesFilterId" service parameter; the stage filter changes it.
	 */
	private int matchesFilterId = 2;
	/**
	 * Set once showCachedMatches has drawn a stored parser; nothing in this class resets it.
	 */
	boolean parsed = false;
	private ButtonClickAction filterClickListener = new ButtonClickAction(this, 11);
	private Button stageFilterButton;
	private View stageFilterButtonBackground;
	private TextView stageNum3;
	private TextView stageNum2;
	private TextView stageNum1;
	private View stageStatistics;
	/**
	 * Set only for MATCHOFFICIALS_MATCHES in onCreateOptionsMenu. Otherwise it stays null, which
	 * showCachedMatches treats as unchecked.
	 */
	private MenuItem unconfirmedFilterItem;
	/**
	 * The rows of the stage filter dialog while it is shown (ButtonClickAction, kind 11).
	 */
	public SelectionAdapter listHolder;

	@Override
	public LayoutSpec getLayoutSpec() {
		return new LayoutSpec(LayoutRes.match_list);
	}

	@Override
	public void setSlideOffset(float slideOffset) {
		// Both alphas follow slideOffset through ViewUtils.interpolate: the statistics row uses
		// factor 2.0 and the button background uses 1.0.
		stageStatistics.setAlpha(ViewUtils.interpolate(slideOffset, 2.0f));
		stageFilterButtonBackground.setAlpha(ViewUtils.interpolate(slideOffset, 1.0f));
		// Competition lists are skipped because showCachedMatches disables their button, and
		// enabling it here would undo that.
		if (matchListType == FavoriteListType.COMPETITION_MATCHES) {
			// currently, no filter button is available. Do nothing
		} else {
			// inTransition comes from the base class. The button can't be tapped during a
			// transition and is enabled again afterwards, but only if it is currently disabled.
			if (inTransition) {
				stageFilterButton.setClickable(false);
				stageFilterButton.setEnabled(false);
			} else {
				if (!stageFilterButton.isEnabled()) {
					stageFilterButton.setEnabled(true);
					stageFilterButton.setClickable(true);
				}
			}
		}
	}

	/**
	 * Create ResultReceiver for asynchronous retrieval of match list data.
	 *
	 * @param delayedCallback passed on to the receiver
	 */
	public ResultReceiver createReceiver(boolean delayedCallback) {
		// Each call makes a new receiver bound to this fragment and the current activity.
		// fetchMatches passes it to the service as the "callback" parcelable.
		return new MatchListReceiver(this, getActivity(), this, delayedCallback);
	}

	public boolean isMatchOfficialsType() {
		// These two kinds use matchesFilterId and a new fetch instead of the local competition
		// filter.
		return matchListType == FavoriteListType.MATCHOFFICIALS_MATCHES || matchListType == FavoriteListType.MATCHOFFICIALS_TICKER_MATCHES;
	}


	/**
	 * Redraws from the stored parser without any network call; allowResetColor only gates the
	 * team-favorites empty-text check further down.
	 */
	void showCachedMatches(boolean allowResetColor) {
		// get stored parser
		PersistenceStore persistenceFacade = PersistenceFacadeFactory.getInstance(getActivity());
		// This is null after onCreate, or after a team fetch without activated favorites, until a
		// new parser is stored.
		MatchListParser matchListParser = persistenceFacade.loadMatchListParser();
		// The label is built only while it is empty, so the division lookup runs once. If the
		// division isn't stored, the label stays empty and the button is not shown again below.
		if (matchListType == FavoriteListType.COMPETITION_MATCHES && filterLabel.isEmpty()) {
			// currently without function, show a generic statistics view
			stageFilterButton.setCompoundDrawables(null, null, null, null);
			stageFilterButton.setEnabled(false);
			stageFilterButton.setTextAppearance(context, StyleRes.slabButtonStyleFilterSmallTextAppearance);
			filterLabel = "";
			if (!TextUtils.isEmpty(divisionId)) {
				UserDivisionPersistence division = persistenceFacade.loadFavoriteDivision(divisionId);
				if (division != null) {
					filterLabel = division.getLabel() + "\n" + division.getGroupName();
				}
			}
		} else {
			// set listener for filter
			stageFilterButton.setOnClickListener(filterClickListener);
		}

		if (matchListType == FavoriteListType.TEAM_MATCHES && filterLabel.isEmpty()) {
			filterLabel = getString(StringRes.matchlistStagefilterButtonDefault);
		} else if (isMatchOfficialsType() && filterLabel.isEmpty()) {
			filterLabel = getString(StringRes.matchListFilterNext);
		}

		// Only a non-empty label is written and made visible through ViewUtils.animateVisibility.
		if (!filterLabel.isEmpty()) {
			stageFilterButton.setText(filterLabel);
			ViewUtils.animateVisibility(stageFilterButton, true, false, 1000, null);
		}
		if (matchListParser != null) {
			// apply filters to saved matchlist
			boolean showUnconfirmedSelected = false;
			if (matchListType == FavoriteListType.MATCHOFFICIALS_MATCHES && unconfirmedFilterItem != null) {
				showUnconfirmedSelected = unconfirmedFilterItem.isChecked();
			}
			// The unconfirmed flag matters only for MATCHOFFICIALS_MATCHES with its menu present;
			// every other list passes false.
			MatchListParser filtered = MatchListParser.filter(matchListParser, competitionTypeFilter, showUnconfirmedSelected);
			// animate values
			int matchCount = 0;
			int teamCount = 0;
			int venueCount = 0;
			if (filtered != null) {
				matchCount = filtered.getMatches().size();
				teamCount = filtered.getTeams().size();
				venueCount = filtered.getVenues().size();
			}
			// The previous counts are read back from the counter texts, so these views must hold
			// integer text.
			int oldMatchCount = Integer.valueOf(stageNum1.getText().toString());
			int oldTeamCount = Integer.valueOf(stageNum2.getText().toString());
			int oldVenueCount = Integer.valueOf(stageNum3.getText().toString());
			if (matchCount != oldMatchCount || teamCount != oldTeamCount || venueCount != oldVenueCount) {
				// A count that drops to zero animates down from its old value; any other change
				// counts up from 0. For example, old 5 and new 0 runs 5 to 0, while old 5 and new
				// 3 runs 0 to 3. If all three counts are unchanged, nothing animates.
				ViewUtils.animateCount(stageNum1, matchCount == 0 && oldMatchCount > 0 ? oldMatchCount : 0, matchCount);
				ViewUtils.animateCount(stageNum2, teamCount == 0 && oldTeamCount > 0 ? oldTeamCount : 0, teamCount);
				ViewUtils.animateCount(stageNum3, venueCount == 0 && oldVenueCount > 0 ? oldVenueCount : 0, venueCount);
			}
			if (filtered != null) {
				// With batching on (onCreateView enables it), rows go to pendingItems and appear
				// only at applyPendingUpdates below.
				adapter.batchActive = adapter.batchEnabled;
				for (MatchVo match : filtered.getMatches().values()) {
					TeamVo homeTeam = filtered.getTeam(match.getHomeTeamId());
					TeamVo awayTeam = filtered.getTeam(match.getAwayTeamId());
					DivisionVo division = filtered.getDivision(match.getDivisionId());
					// Matches whose home team, away team or division is missing from the parser
					// are left out of the rows, though they still count in matchCount.
					if (!(homeTeam == null || awayTeam == null || division == null)) {
						MatchListItem entry = new MatchListItem();
						entry.match = match;
						entry.homeTeam = homeTeam;
						entry.awayTeam = awayTeam;
						entry.division = division;
						adapter.ensureLists();
						List items = adapter.items;
						if (adapter.batchActive) {
							items = adapter.pendingItems;
						}
						// The last row of the list being filled (the pending list while batching)
						// decides whether a new date header is needed.
						MatchListItem lastItem = (MatchListItem) (items.size() > 0 ? ((ItemEntry) items.get(items.size() - 1)).item : null);
						String lastKickoffDate;
						if (lastItem != null) {
							lastKickoffDate = lastItem.match.getKickoffDate();
						} else {
							lastKickoffDate = "";
						}
						String kickoffDate = match.getKickoffDate();
						// add a date header whenever the kickoff date changes
						if (lastKickoffDate == null || lastKickoffDate.isEmpty() || !lastKickoffDate.equals(kickoffDate)) {
							MatchListHeader header = new MatchListHeader();
							if (kickoffDate != null && !kickoffDate.isEmpty()) {
								try {
									// The date is parsed as day.month.year, and the title is the
									// weekday name in the device locale. If parsing fails, the
									// header keeps only the raw date as its subtitle.
									Date date = DateUtils.parse(kickoffDate, "dd.MM.yyyy");
									Locale locale = Locale.getDefault();
									header.title = new SimpleDateFormat("EEEE", locale).format(date);
								} catch (ParseException e) {
									// header is shown without weekday
								}
								header.subtitle = kickoffDate;
							}
							// Header rows are added with 1 and match rows with 0 as the first
							// argument; the header goes in first so that it sits above its match.
							adapter.addItem(1, header);
						}
						adapter.addItem(0, entry);
					}
				}
			}

			// always check if favorites exist
			if (filtered != null && filtered.getMatches().size() > 0) {
				// If favorite teams exist but none is activated, the empty text changes to the
				// no-activated-team message.
				if (allowResetColor && matchListType == FavoriteListType.TEAM_MATCHES) {
					// jobs for matchlist with filter for my team
					int favoriteTeamCount = persistenceFacade.countFavorites(FavoriteType.TEAM);
					int activatedTeamCount = persistenceFacade.countFavorites(FavoriteType.TEAM, true);
					if (favoriteTeamCount > 0 && activatedTeamCount == 0) {
						adapter.setEmptyTextRes(StringRes.userFavoritesNoTeam);
					}
				}
			} else if (filtered != null && filtered.getMatches().size() == 0) {
				// An empty filter result clears the rows in batch mode, so the list becomes empty
				// at applyPendingUpdates.
				adapter.batchActive = adapter.batchEnabled;
				adapter.clearItems();
			}
			// Must come after every addItem and clearItems call of this pass, or those changes
			// stay pending.
			adapter.applyPendingUpdates();

			parsed = true;
		} else if (!loading) {

			// With no stored parser and no fetch running, this shows the default label for the
			// list kind and, for team lists, the no-activated-team text; the counters stay as they
			// are.
			if (isMatchOfficialsType()) {
				filterLabel = getString(StringRes.matchListFilterNext);
			} else {
				filterLabel = getString(StringRes.matchlistStagefilterButtonDefault);
			}
			if (matchListType != FavoriteListType.COMPETITION_MATCHES) {
				// set listener for filter
				stageFilterButton.setOnClickListener(filterClickListener);
			}
			stageFilterButton.setText(filterLabel);
			ViewUtils.animateVisibility(stageFilterButton, true, false, 1000, null);
			if (matchListType == FavoriteListType.TEAM_MATCHES) {
				// jobs for matchlist with filter for my team
				int favoriteTeamCount = persistenceFacade.countFavorites(FavoriteType.TEAM);
				int activatedTeamCount = persistenceFacade.countFavorites(FavoriteType.TEAM, true);
				if (favoriteTeamCount > 0 && activatedTeamCount == 0) {
					adapter.setEmptyTextRes(StringRes.userFavoritesNoTeam);
				}
			}
			adapter.applyPendingUpdates();
		}
	}

	void fetchMatches(boolean delayedCallback) {
		// Loading starts before the kind is checked. Paths that start no service end it themselves
		// before drawing.
		setLoading(true);
		PersistenceStore cache = PersistenceFacadeFactory.getInstance(getActivity());
		switch (matchListType) {
			case TEAM_MATCHES:
				// get favorites and move on, if there are no favorites
				TeamFavoriteServiceHelper teamServiceHelper = new TeamFavoriteServiceHelper(getActivity());
				// Without activated favorite teams, the stored list is dropped and the empty state
				// is drawn, with no request.
				if (!teamServiceHelper.hasActivatedFavorites()) {
					cache.saveMatchListParser(null);
					setLoading(false);
					showCachedMatches(true);
				} else {
					ServiceManager serviceManager = ServiceManager.getInstance(getActivity());
					ResultReceiver callback = createReceiver(false);
					// When offline, the receiver gets code 9012 with no data instead of a service
					// start.
					if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
						callback.send(9012, null);
					} else {
						Bundle serviceParams = new Bundle();
						serviceParams.putParcelable("callback", callback);

						// Include ids take precedence over exclude ids; with neither, the request
						// carries only the callback.
						if (teamServiceHelper.hasIncludeIds()) {
							serviceParams.putString("include_team_ids", teamServiceHelper.getIncludeIdsCombined());
						} else if (teamServiceHelper.hasExcludeIds()) {
							serviceParams.putString("exclude_team_ids", teamServiceHelper.getExcludeIdsCombined());
						}

						serviceManager.startService(MatchListService.class, serviceParams);
					}
				}
				break;
			case COMPETITION_MATCHES:
				if (divisionId != null) {
					ServiceManager serviceManager = ServiceManager.getInstance(getActivity());
					ResultReceiver callback = createReceiver(false);
					if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
						callback.send(9012, null);
					} else {
						Bundle serviceParams = new Bundle();
						serviceParams.putParcelable("callback", callback);
						serviceParams.putString("divisionId", divisionId);
						serviceManager.startService(DivisionMatchListService.class, serviceParams);
					}
				} else {
					// Without a division no service is started, so loading ends here.
					setLoading(false);
					showCachedMatches(false);
				}
				break;
			case MATCHOFFICIALS_MATCHES:
				fetchMatchOfficialsMatches(delayedCallback);
				break;
			case MATCHOFFICIALS_TICKER_MATCHES:
				fetchMatchOfficialsMatches(delayedCallback);
				break;
		}
	}

	/**
	 * Shared by both officials' kinds. Unlike the others, it passes delayedCallback to the
	 * receiver and sends matchesFilterId, which starts at 2.
	 */
	private void fetchMatchOfficialsMatches(boolean delayedCallback) {
		ServiceManager serviceManager = ServiceManager.getInstance(getActivity());
		ResultReceiver callback = createReceiver(delayedCallback);
		int filterId = matchesFilterId;
		if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
			callback.send(9012, null);
		} else {
			Bundle serviceParams = new Bundle();
			serviceParams.putParcelable("callback", callback);
			serviceParams.putInt("matchesFilterId", filterId);
			serviceManager.startService(MatchofficialsMatchListService.class, serviceParams);
		}
	}

	/**
	 * An entry of the stage filter was chosen: its title becomes the button's label. Officials'
	 * lists load the chosen matches again (next 2, previous 1, all 0); the other lists are
	 * filtered by the chosen competition type.
	 */
	public void applyStageFilter(int menuItemId, String label) {
		filterLabel = label;
		if (isMatchOfficialsType()) {
			if (menuItemId == IdRes.stage_match_filter_all) {
				matchesFilterId = DEFAULT_VALUE;
			} else if (menuItemId == IdRes.stage_match_filter_previous) {
				matchesFilterId = 1;
			} else {
				// Any other menu id maps to 2, the starting value.
				matchesFilterId = 2;
			}
			fetchMatches(false);
		} else {
			competitionTypeFilter = CompetitionBasicType.Type.forMenuItem(menuItemId);
		}
		// The stored list is redrawn at once with the new label and filter. For officials' lists,
		// the fetch above runs in the background.
		showCachedMatches(false);
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
		// refreshLayout is null before onCreateView, so in that case only the flag is kept.
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(loading);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		setTitle(StringRes.matchlistScreenTitle);
		Bundle args = getArguments();
		// Saved state takes precedence over arguments, so a recreated fragment keeps its list kind
		// and division.
		if (savedInstanceState != null) {
			matchListType = (FavoriteListType) savedInstanceState.getSerializable("matchListType");
			divisionId = savedInstanceState.getString("divisionId");
		} else if (args != null) {
			matchListType = (FavoriteListType) args.getSerializable("matchListType");
			divisionId = args.getString("divisionId");
		}
		// remove filtering on start
		PersistenceFacadeFactory.getInstance(getActivity()).saveMatchListParser(null);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (matchListType == FavoriteListType.MATCHOFFICIALS_MATCHES) {
			inflater.inflate(MenuRes.referee_match_filter, menu);
			unconfirmedFilterItem = menu.findItem(IdRes.refere_unconfirmed_filter);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// filter button
		stageStatistics = rootView.findViewById(IdRes.stage_statistics);
		stageNum1 = (TextView) rootView.findViewById(IdRes.stage_num1);
		stageNum2 = (TextView) rootView.findViewById(IdRes.stage_num2);
		stageNum3 = (TextView) rootView.findViewById(IdRes.stage_num3);
		stageFilterButton = (Button) rootView.findViewById(IdRes.stage_filter_button);
		stageFilterButtonBackground = rootView.findViewById(IdRes.stage_filter_button_background);
		matchList = (RecyclerView) rootView.findViewById(IdRes.match_list);
		matchList.setHasFixedSize(true);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		linearLayoutManager.setRecycleChildrenOnDetach(true);
		matchList.setLayoutManager(linearLayoutManager);

		// prepare pull reload
		refreshLayout = (SwipeRefreshLayout) rootView.findViewById(IdRes.pullReload);
		refreshLayout.setOnRefreshListener(this);
		// Pull-to-refresh is off even though this fragment is its listener; refreshes come from
		// the menu or onResume.
		refreshLayout.setEnabled(false);
		Activity activity = getActivity();
		adapter = new MatchListAdapter(activity, 1);
		adapter.selectedPosition = -1;
		adapter.displayMode = 1;
		Context adapterContext = adapter.context;
		adapter.imageLoader = DFBImageLoader.getInstance(adapterContext);
		adapter.user = PersistenceFacadeFactory.getInstance(adapterContext).loadUser();
		// list mode depends on the position of the list type
		int typeOrdinal = matchListType.ordinal();
		// Ordinal 4 gives mode 2, ordinal 14 gives mode 3, and every other kind gives mode 1. This
		// replaces the 1 set above and depends on the enum's declaration order.
		adapter.displayMode = typeOrdinal != 4 ? typeOrdinal != 14 ? 1 : 3 : 2;
		adapter.emptyEnabled = false;
		// Batching makes showCachedMatches collect rows in pendingItems until applyPendingUpdates.
		adapter.batchEnabled = true;
		adapter.hasFootView = true;
		adapter.setEmptyTextRes(StringRes.matchlistNoMatches);
		adapter.liveTickerListener = this;
		matchList.setAdapter(adapter);

		// value is not used
		int status = StringUtils.status;
		return rootView;
	}

	@Override
	public void onDestroy() {
		// Clears the loading flag and stops the refresh indicator before the fragment is
		// destroyed.
		setLoading(false);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == IdRes.menuRefresh) {
				fetchMatches(false);
				return true;
		}
		if (item.getItemId() == IdRes.refere_unconfirmed_filter) {
				// The checked state is toggled by hand and the stored list is filtered again. The
				// event still goes on to the base class.
				item.setChecked(!item.isChecked());
				showCachedMatches(false);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetching starts before drawing, so the draw sees loading as true, except in the team
		// path that ends loading itself.
		ApiClient.getInstance().setListener(matchListType);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		fetchMatches(false);
		showCachedMatches(false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// These keys match the ones read back in onCreate.
		outState.putSerializable("matchListType", matchListType);
		outState.putString("divisionId", divisionId);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRefresh() {
		fetchMatches(false);
	}

}
