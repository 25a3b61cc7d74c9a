/*
 * Runs a club and player search screen: a tab bar and ViewPager show a club list on page 0 and,
 * when PLAYERS is in searchTypes, a player list on page 1. Each text change either shows stored
 * history, for fewer than four non-space characters, or schedules runSearch after searchDelay to
 * fetch clubs and the first player page. Player results arrive in pages of 20 that are appended to
 * players, and playerOffset, hasMorePlayers and loadingPlayers track the paging. Tapping a search
 * result records it in the club history and opens its page, unless listener is set, which then
 * receives the club.
 */
package de.galveno.FussballDE.ui.search;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdFactory;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.portal.service.vo.app.AppClubThin1;
import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem;
import de.galveno.portal.service.vo.app.AppSearchProfilesResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.ClubHistoryAdapter;
import unnamed.ClubHistoryEntry;
import unnamed.ClubPagerAdapter;
import unnamed.ClubPickerListener;
import unnamed.ClubSearchAdapter;
import unnamed.ClubSearchCallback;
import unnamed.DataCallback;
import unnamed.LayoutUtils;
import unnamed.ListScrollState;
import unnamed.PlayerHistoryEntry;
import unnamed.PlayerItemClickListener;
import unnamed.PlayerListScrollListener;
import unnamed.PlayerSearchAdapter;
import unnamed.SearchHistoryDatabase;
import unnamed.SearchPageChangeListener;
import unnamed.TabClickListener;
import unnamed.TeamPageKey;
import unnamed.TeamPageName;

public class SearchFragment extends FragmentWithAdvertisement {

	public interface SearchListener {
	}

	public enum SearchType {
		CLUBS, PLAYERS
	}

	public ClubHistoryAdapter historyAdapter;

	public ClubSearchAdapter searchResultAdapter;

	public EditText searchInput;
	public ListView clubList;
	/**
	 * Threshold for updateResultCount: a count line goes into the club list footer only when the
	 * visible page holds more than this many entries.
	 */
	public int clubLimit = 500;
	/**
	 * Milliseconds the text watcher waits after the last keystroke before runSearch runs; each new
	 * keystroke restarts the wait.
	 */
	public int searchDelay = 200;
	public AppClubThin1[] clubs;

	/**
	 * Offset sent with the next player page request; reset to 0 on every text change and raised by
	 * 20 after each accepted response.
	 */
	public int playerOffset = 0;

	/**
	 * Set in onPause so that onResume reattaches the club adapter that matches the current search
	 * text.
	 */
	public boolean wasPaused = false;
	/**
	 * Pages handed to the pager adapter in order: the club list, then the player list when players
	 * are searched.
	 */
	public Vector<View> pageViews;

	// Parameter
	public List<SearchType> searchTypes = Arrays.asList(SearchType.CLUBS, SearchType.PLAYERS);

	/**
	 * When null, tapping a club opens its page; when set, the club is passed to it as a
	 * ClubPickerListener instead.
	 */
	public SearchListener listener;

	public int selectedTab = 0;

	@InjectView(R.id.layout_searchscreen_tabbar)
	public HorizontalScrollView tabBar;

	/**
	 * Title views and indicator views share indexes with the tab names array, so index i in both
	 * lists belongs to tab i.
	 */
	public ArrayList<TextView> tabTitles;

	public ArrayList<View> tabIndicators;

	public TextView resultCountView;
	/**
	 * Footer row of the club list; it holds resultCountView once updateResultCount adds it and is
	 * emptied on each text change.
	 */
	public FrameLayout footer;

	@InjectView(R.id.menubar)
	public LinearLayout menubar;

	@InjectView(R.id.viewpager_searchscreen)
	public ViewPager pager;

	@InjectView(R.id.layout_searchscreen_loading_progress)
	public View loadingIndicator;

	public ListView playerList;
	/**
	 * Shared backing list for the player adapter: history entries on short input, accumulated
	 * result pages otherwise.
	 */
	public List<AppSearchPlayerResultItem> players = new ArrayList<>();

	public boolean loadingPlayers = false;
	public boolean hasMorePlayers = true;

	/**
	 * Scroll positions saved before leaving the screen and reapplied in onResume when marked
	 * restorable.
	 */
	public ListScrollState clubListState;
	public ListScrollState playerListState;

	/**
	 * These static helpers return the value they store, so callers can set and test in one
	 * expression.
	 */
	public static boolean setLoadingPlayers(SearchFragment fragment, boolean loading) {
		fragment.loadingPlayers = loading;
		return loading;
	}

	public static boolean setHasMorePlayers(SearchFragment fragment, boolean hasMore) {
		fragment.hasMorePlayers = hasMore;
		return hasMore;
	}

	public static AppClubThin1[] getClubs(SearchFragment fragment) {
		return fragment.clubs;
	}

	/**
	 * Adds count to playerOffset and returns the new offset; loadPlayers passes 20 after each
	 * page, so offsets run 0, 20, 40.
	 */
	public static int addPlayerOffset(SearchFragment fragment, int count) {
		return fragment.playerOffset += count;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.layout_searchscreen, container, false);

		ButterKnife.inject(this, rootView);

		// A new club list is built on every view creation, but the player list is kept across
		// recreations of the view, so its adapter and loaded players survive; showHistory runs
		// only when the player list is first created.
		clubList = new ListView(getActivity());
		if (playerList == null) {
			playerList = new ListView(getActivity());

			showHistory();
		}

		playerList.setOnItemClickListener(new PlayerItemClickListener(this));

		// add footer
		footer = new FrameLayout(MainActivity.instance);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the footer spans the list width and is as
		// tall as its content.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);

		footer.setLayoutParams(new AbsListView.LayoutParams(params));

		AdFactory.addFooterWithPadding(clubList, footer);

		tabTitles = new ArrayList<>();
		tabIndicators = new ArrayList<>();

		String[] tabs = getResources().getStringArray(R.array.str_array_search_fragment);

		// Create tabs; the positions have to match the entries in the array defined above
		for (int i = 0; i < tabs.length; i++) {

			LayoutInflater inflater2 = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View customView = inflater2.inflate(R.layout.list_item_searchtypetab, null);

			menubar.addView(customView);

			TextView tabTitle = (TextView) customView.findViewById(R.id.tab_title);
			tabTitle.setText(tabs[i]);
			tabTitles.add(tabTitle);

			tabIndicators.add(customView.findViewById(R.id.tab_indicator));

			// Each click listener carries its tab index i, which matches the page order in
			// pageViews.
			tabTitle.setOnClickListener(new TabClickListener(this, i));

		}

		// Called after the loop because the posted TabSelectTask reads tabTitles and
		// tabIndicators.
		selectTab(selectedTab);

		clubList.setDivider(getResources().getDrawable(R.color.FussballDE_table_seperator));

		// Blocks focus on row children so that taps reach the list's own item click listener.
		clubList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

		LayoutUtils.applyListStyle(clubList);

		pageViews = new Vector<>();
		pageViews.add(clubList);

		final ClubPagerAdapter pagerAdapter = new ClubPagerAdapter(getActivity(), pageViews);

		pager.addOnPageChangeListener(new SearchPageChangeListener(this));

		playerList.setDivider(getResources().getDrawable(R.color.FussballDE_table_seperator));
		LayoutUtils.applyListStyle(playerList);
		// With PLAYERS, the player list becomes page 1 and the tab bar is shown; without it, the
		// bar is hidden only when at most one search type remains, e.g. searchTypes holding just
		// CLUBS.
		if (searchTypes.contains(SearchType.PLAYERS)) {
			pageViews.add(playerList);
			tabBar.setVisibility(View.VISIBLE);
		} else {
			if (searchTypes.size() <= 1) {
				tabBar.setVisibility(View.GONE);
			}
		}

		// Set only after pageViews is complete, so the adapter sees every page.
		pager.setAdapter(pagerAdapter);

		final Handler searchDelayHandler = new Handler();

		// Exceptions from runSearch are swallowed, so a failing search does not crash inside the
		// delayed handler callback.
		final Runnable searchRunnable = new Runnable() {

			@Override
			public void run() {
				try {
					runSearch(SearchFragment.this);
				} catch (Exception ignored) {
				}
			}
		};

		searchInput = (EditText) rootView.findViewById(R.id.searchbar_edit_text);
		searchInput.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
			}
		});
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action is consumed; returning false leaves other
				// actions to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					submitSearch(SearchFragment.this);
					return true;
				}
				return false;
			}
		});

		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence c, int start, int before, int count) {

				// Any text change restarts player paging from scratch: offset 0, no loaded
				// players, more pages assumed, and the result count removed from the footer.
				hasMorePlayers = true;
				playerOffset = 0;
				players.clear();
				SearchFragment.this.footer.removeAllViews();
				// The club list has a footer, so its adapter comes back wrapped in
				// HeaderViewListAdapter, and the real adapter must be unwrapped before the type
				// checks below.
				ListAdapter clubListAdapter = ((HeaderViewListAdapter) clubList
						.getAdapter()).getWrappedAdapter();
				PlayerSearchAdapter playerListAdapter = (PlayerSearchAdapter) playerList
						.getAdapter();
				// Spaces do not count toward the four-character minimum: "ab c" has 3 non-space
				// characters and shows history, while "abcd" starts a search.
				if (c.length() - countSpaces(c.toString()) < 4) {
					boolean adapterSet = clubListAdapter != null
							&& clubListAdapter instanceof ClubHistoryAdapter;
					if (!adapterSet) {
						showHistory();
					}
					// History mode refills players with the stored player history, so the player
					// page shows past entries.
					List<PlayerHistoryEntry> sortedlist =
							SearchHistoryDatabase.loadPlayerHistory(getActivity());
					players.clear();
					players.addAll(sortedlist);
					playerListAdapter.setItems(sortedlist);
					playerListAdapter.notifyDataSetChanged();
				} else {
					// Switches to the result adapter only if it is not already attached, so
					// existing results stay visible while the next search is pending.
					if (clubListAdapter == null
							|| !(clubListAdapter instanceof ClubSearchAdapter)) {
						clubList.setAdapter(searchResultAdapter);
					}
					// Removing the pending callback before posting debounces typing: with a 200 ms
					// delay, keys typed 100 ms apart trigger only one search, 200 ms after the
					// last key.
					searchDelayHandler.removeCallbacks(searchRunnable);
					searchDelayHandler.postDelayed(searchRunnable, searchDelay);
					// players was just cleared, so the player page stays empty until loadPlayers
					// appends the first page.
					playerListAdapter.setItems(players);
					playerListAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// If nothing else has set the adapter yet, set the history adapter
		if (clubList.getAdapter() == null) {
			clubList.setAdapter(historyAdapter);
		}

		// Restore the search text
		if (savedInstanceState != null) {
			// Restoring runs after the club adapter is set and the watcher is attached, so the
			// restored text passes through onTextChanged, which unwraps the club adapter, and
			// reloads history or reschedules the search.
			searchInput.setText(savedInstanceState.getString("SEARCH_STRING"));
		}

		ImageButton btn = (ImageButton) rootView.findViewById(R.id.search_activate_mic);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((MainActivity) getActivity()).onSearchButtonClicked();
				// After the activity's own handling, submitSearch hides the keyboard.
				submitSearch(SearchFragment.this);
			}
		});

		AppHelper.trackScreen(TeamPageKey.android_vereinssuche);

		return rootView;
	}

	/**
	 * Appends the stored player history to players, installs a new player adapter over that shared
	 * list, and attaches the paging scroll listener.
	 */
	public final void showHistory() {
		players.addAll(SearchHistoryDatabase.loadPlayerHistory(getActivity()));
		PlayerSearchAdapter
				playerListAdapter =
				new PlayerSearchAdapter(getActivity(), players);
		playerList.setAdapter(playerListAdapter);
		playerList.setOnScrollListener(new PlayerListScrollListener(this));
	}

	/**
	 * Sends the club search request and, for PLAYERS, the first player page, both built from the
	 * current search text. Club results go to ClubSearchCallback, and an encoding failure is
	 * reported through its error path instead.
	 */
	public static void runSearch(SearchFragment fragment) {

		if (fragment.searchTypes.contains(SearchType.CLUBS)) {
			Activity context = fragment.getActivity();
			DataCallback handler = new ClubSearchCallback(fragment);

			String text = fragment.searchInput.getText().toString();

			try {
				// Slashes are replaced with "_|_" before URL encoding, so "a/b" is sent as
				// "a_%7C_b" inside the path segment.
				text = URLEncoder.encode(text.replaceAll("/", "_|_"), "UTF-8");
				String
						url =
						NetworkInterface.getInstance(context).getServerConfig().getBaseUrl() + "/" + String
								.format("getClubsBySearch1/text/%s", text);
				NetworkInterface.getInstance(context)
						.sendRequest(context, url, handler, null,
								NetworkInterface.DialogMode.POPUP);
			} catch (UnsupportedEncodingException e) {
				handler.error();
			}

		}
		if (fragment.searchTypes.contains(SearchType.PLAYERS)) {
			fragment.loadPlayers(false);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		AdFactory.showInterstitial(AdLocation.VEREINSSUCHE_INTERSTITAL, null, 500);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both club adapters are created here, before onCreateView, which attaches the history
		// adapter and hands the result adapter to the text watcher.
		searchResultAdapter =
				new ClubSearchAdapter(advertisementLivecycleHelper, getActivity());
		historyAdapter = new ClubHistoryAdapter(advertisementLivecycleHelper, getActivity());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		resultCountView = new TextView(getActivity());
		resultCountView.setGravity(Gravity.CENTER);

		clubList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Scroll positions are saved first so that onResume can restore them when the user
				// returns to this screen.
				refreshVisibilityTrackers(SearchFragment.this);

				// Row positions are shifted by one: position 0 does nothing, and a tap at position
				// 3 reads item 2.
				if (listener == null && position - 1 >= 0) {
					// History entries are already stored, so they open the club directly without
					// touching the database.
					if (parent.getAdapter().getItem(position - 1) instanceof ClubHistoryEntry) {
						ClubHistoryEntry item = (ClubHistoryEntry) parent.getAdapter().getItem(position - 1);
						ClubFragment f = ClubFragment.newInstance(item.id, item.associationName, null);
						MainActivity.instance.showFragment(f);
					} else if (parent.getAdapter().getItem(position - 1) instanceof AppClubThin1) {
						AppClubThin1 item = (AppClubThin1) parent.getAdapter().getItem(position - 1);

						// save in history
						Activity activity = SearchFragment.this.getActivity();
						String id_ = item.getId();
						String name = item.getName();
						String associationName = item.getAssociationName();
						Date now = new Date();

						// The database handle is static and may be null; it is opened on demand
						// before use.
						if (SearchHistoryDatabase.database == null) {
							SearchHistoryDatabase.open(activity);
						}
						try {
							// A new club is inserted and the table is trimmed to the five most
							// recent rows by timestamp; an existing club only has its timestamp
							// refreshed, which moves it to the front.
							if (!SearchHistoryDatabase.containsClub(activity, id_)) {
								SQLiteStatement insertStatement = SearchHistoryDatabase.database.compileStatement(
										"INSERT INTO club_search_history (club_id, club_name," +
												"association_name, timestamp) VALUES (?,?,?,?)");
								insertStatement.clearBindings();
								insertStatement.bindString(1, id_);
								insertStatement.bindString(2, name);
								insertStatement.bindString(3, associationName);
								insertStatement.bindLong(4, now.getTime());
								insertStatement.executeInsert();
								insertStatement.close();

								if (SearchHistoryDatabase.database == null) {
									SearchHistoryDatabase.open(activity);
								}
								// Keeps the five newest club ids; e.g. after a sixth distinct club
								// is inserted, the oldest row is deleted.
								SearchHistoryDatabase.database.execSQL("DELETE FROM club_search_history WHERE club_id NOT IN (SELECT club_id FROM " +
										"club_search_history ORDER BY timestamp DESC LIMIT 5)", new String[]{});

							} else {
								SQLiteStatement updateStatement = SearchHistoryDatabase.database.compileStatement
										("UPDATE club_search_history SET" +
												" timestamp = ? WHERE club_id = ?");
								updateStatement.bindLong(1, now.getTime());
								updateStatement.bindString(2, id_);
								updateStatement.executeUpdateDelete();
								updateStatement.close();
							}
						} catch (Exception ignored) {
						}

						// update adapter list
						historyAdapter.entries = SearchHistoryDatabase.loadClubHistory(historyAdapter.context);

						// update adapter
						historyAdapter.notifyDataSetChanged();

						// Go directly to club frontpage
						ClubFragment f = ClubFragment.newInstance(item.getId(), item.getAssociationName(), null);
						MainActivity.instance.showFragment(f);
					}
				} else {
					// With a listener set, both entry types are passed on as id and name, and a
					// back press then leaves this screen.
					if (position - 1 >= 0) {

						if (parent.getAdapter().getItem(position - 1) instanceof ClubHistoryEntry) {
							ClubHistoryEntry item = (ClubHistoryEntry) parent.getAdapter().getItem(position - 1);
							((ClubPickerListener) listener).onClubSelected(item.id, item.name);
							SearchFragment.this.getActivity().onBackPressed();
						} else if (parent.getAdapter().getItem(position - 1) instanceof AppClubThin1) {
							AppClubThin1 item = (AppClubThin1) parent.getAdapter().getItem(position - 1);
							((ClubPickerListener) listener).onClubSelected(item.getId(), item.getName());
							SearchFragment.this.getActivity().onBackPressed();
						}
					}
				}
			}
		});
	}

	/**
	 * Posted to the tab bar's message queue, so highlighting and scrolling run on the UI thread
	 * after pending layout.
	 */
	public void selectTab(int index) {

		tabBar.post(new TabSelectTask(this, index));
	}

	/**
	 * Refreshes the adapter of the visible page: the club list on page 0, the player list
	 * otherwise.
	 */
	public static void notifyResultsChanged(SearchFragment fragment) {
		if (fragment.pager.getCurrentItem() == 0) {
			if (fragment.clubList.getAdapter() instanceof BaseAdapter) {
				((ClubHistoryAdapter) fragment.clubList
						.getAdapter()).notifyDataSetChanged();
			}
		} else {
			((PlayerSearchAdapter) fragment.playerList
					.getAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * Counts entries on the visible page (clubs on page 0, 0 when none are loaded, players
	 * otherwise) and writes the count minus clubLimit into resultCountView; e.g. 520 clubs with
	 * the default limit of 500 shows "20" and the results label. The view is added only while the
	 * footer is empty, so repeated calls do not stack it.
	 */
	public static void updateResultCount(SearchFragment fragment) {
		int
				elementCount =
				fragment.pager.getCurrentItem() == 0
						? fragment.clubs != null ? fragment.clubs.length : 0
						: fragment.players.size();

		int limit = elementCount - fragment.clubLimit;

		if (elementCount > fragment.clubLimit) {
			fragment.resultCountView.setText(limit + " " + fragment.getString(R.string.str_results));
			if (fragment.footer.getChildCount() == 0) {
				fragment.footer.addView(fragment.resultCountView);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.CLUB_SEARCH_STICKY_BOTTOM, true);

		// Focus and a forced keyboard bring the user straight back to typing each time the screen
		// resumes.
		this.searchInput.requestFocus();

		((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(this.searchInput, InputMethodManager.SHOW_FORCED);

		// Only after a pause is the club adapter reselected, using the same four non-space
		// character rule as the text watcher.
		if (wasPaused) {
			int searchLength = this.searchInput.getText().toString().length();
			if ((searchLength - this.countSpaces(this.searchInput.getText().toString())) < 4) {
				this.clubList.setAdapter(this.historyAdapter);
			} else {
				this.clubList.setAdapter(this.searchResultAdapter);
			}
		}

		// Restore scroll positions
		if (this.clubListState != null && clubListState.restorable) {
			AppHelper.restoreScrollState(this.clubList, this.clubListState);
		}
		if (this.playerListState != null && this.playerListState.restorable)  {
			AppHelper.restoreScrollState(playerList, playerListState);
		}

		AnalyticsTracker.getInstance().trackPage(TeamPageName.SEARCH_CLUB);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Marks the pause for the adapter check in onResume.
		wasPaused = true;
		this.searchInput.clearFocus();
		hideKeyboard();
	}

	/**
	 * Searches already run while typing, so submitting only hides the keyboard.
	 */
	public static void submitSearch(SearchFragment fragment) {
		fragment.hideKeyboard();
	}

	public final void hideKeyboard() {
		((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Save the search text
		if (searchInput != null) {
			outState.putString("SEARCH_STRING", searchInput.getText().toString());
		}
	}

	/**
	 * Suche nach Spieler laden
	 *
	 * @param showProgress ProgressBar anzeigen?
	 */
	public final void loadPlayers(final boolean showProgress) {

		// Marks a request as in flight; both callbacks clear the flag again.
		loadingPlayers = true;
		// With showProgress, the indicator and the adapter's loading state are shown before the
		// request goes out.
		if (showProgress) {
			this.loadingIndicator.setVisibility(View.VISIBLE);

			PlayerSearchAdapter playerListAdapter =
					(PlayerSearchAdapter) playerList
							.getAdapter();
			playerListAdapter.loading = true;
			playerListAdapter.notifyDataSetChanged();
		}
		Activity context = getActivity();

		// The text at request time is kept so that a response for older text can be recognized.
		final String requestText = searchInput.getText().toString();

		DataCallback<AppSearchProfilesResult> handler = new DataCallback() {

			@Override
			public void success(Object response) {
				AppSearchProfilesResult result = (AppSearchProfilesResult) response;
				// Success handling runs only while the fragment is still added.
				if (SearchFragment.this.isAdded()) {
					SearchFragment.this.loadingIndicator.setVisibility(View.GONE);

					PlayerSearchAdapter
							clubSearchAdapter =
							(PlayerSearchAdapter) playerList.getAdapter();
					clubSearchAdapter.loading = false;
					clubSearchAdapter.notifyDataSetChanged();

					SearchFragment.setLoadingPlayers(SearchFragment.this, false);

					// If the text changed since the request, the loading state is cleared but
					// results and offset stay untouched.
					if (!requestText.equals(SearchFragment.this.searchInput.getText().toString())) {
						return;
					}

					// The offset advances by the page size of 20 for the next request, even when
					// the page came back shorter.
					SearchFragment.addPlayerOffset(SearchFragment.this, 20);

					List<AppSearchPlayerResultItem> itemsFromDfb;
					// A missing level in result.getPlayers().getItems() yields null instead of an
					// exception.
					try {
						itemsFromDfb = result.getPlayers().getItems();
					} catch (NullPointerException e) {
						itemsFromDfb = null;
					}
					// The list is made unclickable only when there are no players at all;
					// otherwise new items are appended to those already loaded.
					if (SearchFragment.this.players.size() == 0
							&& (itemsFromDfb == null || itemsFromDfb.size() == 0)) {
						// There are no search results!
						SearchFragment.this.playerList.setClickable(false);
					} else {
						SearchFragment.this.playerList.setClickable(true);
						if (itemsFromDfb != null) {
							SearchFragment.this.players.addAll(itemsFromDfb);
						}
					}
					// An empty or missing page ends paging by clearing hasMorePlayers.
					if (itemsFromDfb == null || itemsFromDfb.size() == 0) {
						SearchFragment.setHasMorePlayers(SearchFragment.this, false);
					}

					PlayerSearchAdapter playerListAdapter =
							(PlayerSearchAdapter) playerList.getAdapter();
					playerListAdapter.setItems(SearchFragment.this.players);
					playerListAdapter.notifyDataSetChanged();

					SearchFragment.notifyResultsChanged(SearchFragment.this);
					SearchFragment.updateResultCount(SearchFragment.this);
				}
			}

			@Override
			public void error() {
				SearchFragment.setLoadingPlayers(SearchFragment.this, false);
				SearchFragment.this.loadingIndicator.setVisibility(View.GONE);
				PlayerSearchAdapter playerListAdapter =
						(PlayerSearchAdapter) playerList.getAdapter();
				playerListAdapter.loading = false;
				playerListAdapter.notifyDataSetChanged();
			}
		};

		String text = searchInput.getText().toString();

		// The offset is read once for the URL; e.g. the third page request sends offset 40 with
		// max 20.
		int offset = this.playerOffset;

		try {
			text = URLEncoder.encode(text.replaceAll("/", "_|_"), "UTF-8");
			String
					url =
					NetworkInterface.getInstance(context).getServerConfig().getBaseUrl() + "/" + String.format(
							"searchProfiles/offset/" + offset + "/max/20/restriction/player_profile/text/%s", text);
			NetworkInterface.getInstance(context).sendRequest(context, url, handler, null,
					NetworkInterface.DialogMode.POPUP);
		} catch (UnsupportedEncodingException e) {
			// An encoding failure takes the same error path, which clears the loading state and
			// indicator.
			handler.error();
		}
	}

	/**
	 * Captures the scroll positions of both lists into the state objects that onResume restores.
	 */
	public static void refreshVisibilityTrackers(SearchFragment fragment) {
		fragment.clubListState = AppHelper.saveScrollState(fragment.clubList, fragment.clubListState);
		fragment.playerListState = AppHelper.saveScrollState(fragment.playerList, fragment.playerListState);
	}

	/**
	 * Anzahl der Spaces zählen, um feststellen zu können, ob Suche erfolgen soll
	 */
	public int countSpaces(String text) {
		// Only the plain space character counts, not tabs or other whitespace; "a b c" gives 2.
		char[] textCharArray = text.toCharArray();
		int spaceCount = 0;
		for (char textChar : textCharArray) {
			if (textChar == ' ') {
				spaceCount++;
			}
		}
		return spaceCount;
	}
}
