/*
 * Shows a list of favorite teams or divisions grouped under header rows, and lets the user toggle
 * single entries or whole groups, saving each change through the persistence facade. The
 * "userFavoritesType" argument picks the mode. Team favorites load when the UserTeamsService
 * result arrives. Division favorites reload from storage on every resume. Division search results
 * list every stored division, each starting as not favorite. favoriteStates maps each entry's
 * favorite id to its current flag and is the state shared by item clicks, group toggles and
 * checkMinimumFavorites, while updateGroupHeader keeps header rows in line with their items.
 */
package de.galveno.egmmobil.lib.ui.user;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.UserDivisionPersistence;
import de.galveno.egmmobil.lib.data.UserTeamPersistence;
import de.galveno.egmmobil.lib.data.util.FavoriteType;
import de.galveno.egmmobil.lib.network.NetworkConstants;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.UserTeamsService;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.UserVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.ButtonsCallback;
import unnamed.ClickHandler2;
import unnamed.FavoriteEntry;
import unnamed.FavoriteItemListener;
import unnamed.FavoriteListType;
import unnamed.FragmentResultReceiver;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LayoutSpec;
import unnamed.MenuRes;
import unnamed.PersistenceStore;
import unnamed.SortComparator;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.UserFavoritesAdapter;

public class UserFavoritesFragment extends BaseFragment implements FavoriteItemListener, ButtonsCallback {
    public static final int DEFAULT_ZERO = 0;
    public PersistenceStore persistenceFacade;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public UserFavoritesAdapter adapter;
    public FavoriteListType listType;
    /**
     * Stays TEAM when no arguments are given; otherwise onCreate derives it from listType.
     */
    public FavoriteType favoriteType = FavoriteType.TEAM;
    public MenuItem refreshMenuItem;
    public boolean showProgress = false;
    public boolean loaded = false;
    /**
     * Maps the favorite id of each inserted entry to its current flag. setGroupFavorite changes
     * header rows without writing here, so only item flags count toward checkMinimumFavorites.
     */
    public final HashMap<String, Boolean> favoriteStates = new HashMap<>();
    
    /**
     * Copy of favoriteStates taken by the first refreshGroupStates call and never replaced
     * afterwards.
     */
    public HashMap<String, Boolean> initialFavoriteStates = null;
    /**
     * Set only when showing search results; holds every stored division, sorted.
     */
    public List divisions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        persistenceFacade = PersistenceFacadeFactory.getInstance(getActivity());
        Bundle args = getArguments();
        if (args != null) {
            listType = (FavoriteListType) args.getSerializable("userFavoritesType");
            // Only TEAM_FAVORITES yields team mode; every other list type, search results
            // included, is a division list.
            favoriteType = listType == FavoriteListType.TEAM_FAVORITES ? FavoriteType.TEAM : FavoriteType.DIVISION;
        }
        // without any favorite division the division search is opened
        if (listType != FavoriteListType.DIVISION_SEARCH_RESULTS && favoriteType == FavoriteType.DIVISION) {
            if (persistenceFacade.countFavorites(FavoriteType.DIVISION) < 1) {
                ApiClient.getInstance().start(FavoriteListType.DIVISION_SEARCH, null);
            }
        }
        // Team mode has one title; division mode uses a separate title for search results.
        if (favoriteType == FavoriteType.TEAM) {
            this.setTitle(StringRes.userFavoritesTitleClubReporter);
        } else {
            if (listType == FavoriteListType.DIVISION_SEARCH_RESULTS) {
                this.setTitle(StringRes.userFavoritesTitleDivisionReporterSearchResults);
            } else {
                this.setTitle(StringRes.userFavoritesTitleDivisionReporter);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = (RecyclerView) rootView.findViewById(IdRes.list);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UserFavoritesAdapter(getActivity(), listType);
        adapter.batchEnabled = false;
        adapter.callback = this;
        recyclerView.setAdapter(adapter);
        // Search results get no buttons callback, so onButtonClicked only runs for the favorites
        // lists.
        if (listType != FavoriteListType.DIVISION_SEARCH_RESULTS) {
            adapter.buttonsCallback = this;
        }
        // Same condition as hasFab in getLayoutSpec, so the FAB is set up only when the layout
        // declares one.
        if (favoriteType != FavoriteType.TEAM && listType != FavoriteListType.DIVISION_SEARCH_RESULTS) {
            setupFab();
            fab.setOnClickListener(new ClickHandler2(this, 10));
        }

		if (listType == FavoriteListType.DIVISION_SEARCH_RESULTS) {
			adapter.clearItems();
			// When this is null, every division gets a fresh UserDivisionPersistence; a division
			// with a stored record has that record rebound to the current user id and division
			// instead.
			HashMap<String, UserDivisionPersistence> favorites = persistenceFacade.loadFavoriteDivisions();
			divisions = persistenceFacade.loadDivisions();
			UserVo user = persistenceFacade.loadUser();
			Collections.sort(divisions, new SortComparator(12));
			for (Object division : divisions) {
				UserDivisionPersistence entry = favorites != null ? favorites.get(((DivisionVo) division).getId()) : null;
				if (entry == null) {
					entry = new UserDivisionPersistence(getActivity(), user.getUserinfo().getSub(), (DivisionVo) division);
				} else {
					entry.bind(user.getUserinfo().getSub(), (DivisionVo) division);
				}
				// Every row starts as not favorite here, even a division that already has a stored
				// favorite record.
				favoriteStates.put(entry.getFavoriteId(), Boolean.FALSE);
				adapter.insertFavorite(entry);
			}
			// Passing false suppresses the minimum-favorite toast, which checkMinimumFavorites
			// skips for search results anyway; this first call also takes the
			// initialFavoriteStates snapshot.
			refreshGroupStates(false);
			adapter.applyPendingUpdates();
		} else {
        	if (favoriteType == FavoriteType.TEAM) {
        		// Progress stays visible until SUCCESS, FAILED or OFFLINE arrives; BACKOFF keeps
        		// it shown while the service is retried.
        		setProgressShown(true);
        		final ServiceManager serviceManager = ServiceManager.getInstance(getActivity());
				ResultReceiver callback = new FragmentResultReceiver(getActivity(), this) {
					@Override
					protected void onReceiveResult(final int resultCode, final Bundle resultData) {
						// Results arriving after the fragment is detached are dropped.
						if (!isDetached()) {
							switch (resultCode) {
								case NetworkConstants.RESULT.SUCCESS:
									setProgressShown(false);
									loadFavorites();
									break;
								case NetworkConstants.RESULT.FAILED:
									// A FAILED result without a "message" falls through to the
									// OFFLINE case and shows whatever teams are already stored.
									if (resultData != null && resultData.containsKey("message")) {
										showErrorDialog("Error", (String) resultData.get("message"), android.R.string.ok);
										setProgressShown(false);
										break;
									}
								case NetworkConstants.RESULT.OFFLINE:
									loadFavorites();
									setProgressShown(false);
									break;
								case NetworkConstants.RESULT.BACKOFF:
									// Passes this same receiver, so the retried request reports
									// back here again.
									serviceManager.serviceUserTeams(this);
									break;
							}
						}
					}
				};
				// With no network the service is not started. The code 9012 is sent straight to
				// this receiver and is acted on only if it equals one of the
				// NetworkConstants.RESULT values.
				if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
					callback.send(9012, null);
				} else {
					Bundle params = new Bundle();
					// The receiver travels to the service in the bundle under the "callback" key.
					params.putParcelable("callback", callback);
					serviceManager.startService(UserTeamsService.class, params);
				}
        	}
		}
        return rootView;
    }

    @Override
	public final void onItemClick(int position, FavoriteEntry entry) {
        // Strict mode toggles the entry whatever the last argument is, and refreshes its group
        // header. As a result, favoriteStates already holds the new flag when it is read below.
        setItemFavorite(entry, position, true, null);
        
 		String key = entry.getFavoriteId();
 		FavoriteType favoriteType = this.favoriteType;
 		
		// Teams are updated in place with the new flag. A division is saved when it is now
		// favorite and deleted from the stored favorites when it is not.
		if (favoriteType == FavoriteType.TEAM) {
     	   persistenceFacade.updateFavorites(favoriteType, new String[]{key}, (Boolean) favoriteStates.get(key));
     	} else if (((Boolean) favoriteStates.get(key)).booleanValue()) {
     	   ((UserDivisionPersistence) entry).save();
     	} else {
     	   persistenceFacade.deleteFavoriteDivisions(new String[]{key});
     	}
		checkMinimumFavorites();
	}

	@Override
	public final void onItemAction(int position) {
        // Toggles the header at position and copies its new flag to every item of the group;
        // saveGroupFavorites then reads that flag from the header because fav is null.
        setGroupFavorite(position, true, null);
        saveGroupFavorites(position, null);
		checkMinimumFavorites();
	}

	/**
	 * The buttons row: button 0 makes every group a favourite, button 1 none.
	 */
	@Override
	public final void onButtonClicked(int button) {
		for (int position = 0; position < adapter.getItemCount(); position++) {
			if (adapter.getItemViewType(position) == 1) {
				setGroupFavorite(position, true, button == 0);
				saveGroupFavorites(position, button == 0);
			}
		}
		checkMinimumFavorites();
	}

	/**
	 * Called after the list is filled so that every header matches its items.
	 */
	public final void refreshGroupStates(boolean checkMinimumFavorites) {
		for (int size = adapter.getItemCount(), position = 0; position < size; position ++) {
			// view type 1 is a group header
			if (adapter.getItemViewType(position) == 1) {
				updateGroupHeader(position);
			}
		}
		if (initialFavoriteStates == null) {
			// snapshot of the favorite states as first loaded
			initialFavoriteStates = (HashMap<String, Boolean>) favoriteStates.clone();
		}
		if (checkMinimumFavorites) {
			checkMinimumFavorites();
		}
	}
	
	/**
	 * Flips a header row when it disagrees with its items: all items favorite but the header not,
	 * or some item not favorite but the header is. The group is the run of countConsecutiveItems
	 * rows after the header, so a header at 3 with a count of 4 checks rows 4 to 7. The flip is
	 * non-strict and leaves the items alone, which stops setItemFavorite and this method from
	 * calling each other in a loop. With a count of 0, zero favorites equals zero items, so a
	 * non-favorite header is turned on.
	 */
	public final void updateGroupHeader(int position) { 
		FavoriteEntry parent = (FavoriteEntry) adapter.getItem(position);
		int numberOfGroupItems = adapter.countConsecutiveItems(position + 1);
		int numberOfFavorites = DEFAULT_ZERO;
		for (int i = position + 1, end = position + numberOfGroupItems; i<=end; i++) {
			if (((FavoriteEntry) adapter.getItem(i)).isFavorite()) {
				numberOfFavorites++;
			}
		}
		boolean isFavorite = parent.isFavorite();
		if (numberOfFavorites == numberOfGroupItems && !isFavorite) {
			setGroupFavorite(position, false, null);
		} else if (numberOfFavorites < numberOfGroupItems && isFavorite) {
			setGroupFavorite(position, false, null);
		}
	}

	/**
	 * Shows a toast when no flag in favoriteStates is true, including when the map is empty;
	 * search results never warn. It only warns and undoes nothing.
	 */
	public final void checkMinimumFavorites() {
		if (listType != FavoriteListType.DIVISION_SEARCH_RESULTS) {
			if (!favoriteStates.containsValue(Boolean.TRUE)) {
				if (favoriteType == FavoriteType.DIVISION) {
					ToastHelper.showMessage(StringRes.errorUserfavoritesDivisionMinOneTeam, rootView);
				} else {
					ToastHelper.showMessage(StringRes.errorUserfavoritesMinOneTeam, rootView);
				}
			}
		}
	}
	
	/**
	 * Sets an entry's flag in both favoriteStates and the entry, then redraws its row. Strict mode
	 * always toggles, ignores fav and rechecks the header at findPreviousItemPosition(position).
	 * Non-strict mode uses fav when it is given, toggles otherwise, and leaves the header alone;
	 * setGroupFavorite relies on this while it walks its items.
	 */
	public final void setItemFavorite(final FavoriteEntry item, int position, final boolean isStrict, Boolean fav) {
		boolean isFavorite = !item.isFavorite();
		if (!isStrict && fav != null) {
			isFavorite = fav;
		}
		favoriteStates.put(item.getFavoriteId(), isFavorite);
		item.setFavorite(isFavorite);
		adapter.notifyItemChanged(position);
		if (isStrict) {
			updateGroupHeader(adapter.findPreviousItemPosition(position));
		}
	}

	/**
	 * Unlike in setItemFavorite, isStrict does not change how the header's own flag is chosen: a
	 * non-null fav wins, otherwise the flag toggles. Strict mode then pushes the header's new flag
	 * to each item of its group non-strictly. The header itself is not written to favoriteStates.
	 */
	public final void setGroupFavorite(int position, final boolean isStrict, Boolean fav) {
		FavoriteEntry item = (FavoriteEntry) adapter.getItem(position);
		boolean isFavorite = !item.isFavorite();
			if (fav != null) {
				isFavorite = fav;
			}
			item.setFavorite(isFavorite);
			adapter.notifyItemChanged(position);
		if (isStrict) {
			for (int i = position + 1, end = position + adapter.countConsecutiveItems(position + 1); i<=end; i++) {
				FavoriteEntry groupItem = (FavoriteEntry) adapter.getItem(i);
				Boolean favorite = item.isFavorite();
				setItemFavorite(groupItem, i, false, favorite);
			}
		}
	}
	
	/**
	 * Rebuilds the adapter from storage and keeps any flag already tracked in favoriteStates.
	 */
	public final void loadFavorites() {
		if (favoriteType == FavoriteType.TEAM) {
			HashMap<String, UserTeamPersistence> favorites = persistenceFacade.loadFavoriteTeams();
			ArrayList<UserTeamPersistence> values = new ArrayList<UserTeamPersistence>(favorites.values());
			Collections.sort(values, new SortComparator(13));
			adapter.hasHeadView = true;
			// An empty team result leaves the current rows in place and only applies pending
			// updates; loaded is set only for a non-empty result.
			if (values.size() > 0) {
				adapter.clearItems();
				loaded = true;
				for (UserTeamPersistence team : values) {
					final String id = team.getFavoriteId();
					// A flag already tracked overrides the stored one, so a reload keeps toggles
					// made before it.
					if (favoriteStates.containsKey(id)) {
						team.setFavorite(favoriteStates.get(id));
					} else {
						favoriteStates.put(id, team.isFavorite());
					}
					adapter.insertFavorite(team);
				}
				refreshGroupStates(true);
			}
			adapter.applyPendingUpdates();
		} else {
			List favorites = persistenceFacade.loadFavoriteDivisionsAsList();
			// With no stored division favorites, the list and favoriteStates are emptied and the
			// head view is hidden; no minimum-favorite toast is shown on this path.
			if (favorites.size() == 0) {
				favoriteStates.clear();
				adapter.clearItems();
				adapter.hasHeadView = false;
				adapter.applyPendingUpdates();
				return;
			} else {
				Collections.sort(favorites, new UserDivisionPersistence.DivisionComparator());
				adapter.hasHeadView = true;
				adapter.clearItems();
			}
			for (Object o : favorites) {
				UserDivisionPersistence favorite = (UserDivisionPersistence) o;
				final String id = favorite.getFavoriteId();
				// An id already tracked is forced to true, even when the map held false; a new id
				// takes the entry's own flag.
				if (favoriteStates.containsKey(id)) {
					favoriteStates.put(id, Boolean.TRUE);
					favorite.setFavorite(true);
				} else {
					favoriteStates.put(id, favorite.isFavorite());
				}
				adapter.insertFavorite(favorite);
			}
			refreshGroupStates(true);
		}
	}
	
	/**
	 * Saves one group. A non-null fav replaces the header's flag for the division decision. The
	 * team update still reads parent.isFavorite(), which agrees because callers set the header
	 * first. Only rows of view type 0 inside the group are handled. Divisions turned on are saved
	 * one by one. Divisions turned off, and all teams, are collected by id for one bulk call:
	 * teams go to updateFavorites, and division ids go to deleteFavoriteDivisions.
	 */
	public final void saveGroupFavorites(int position, Boolean fav) {
        List<String> ids = new ArrayList<String>();
 		FavoriteEntry parent = (FavoriteEntry) adapter.getItem(position);
 		boolean isFavorite = parent.isFavorite();
 		if (fav != null) {
 			isFavorite = fav;
 		}
		for (int start=position+1, i = start, end = position + adapter.countConsecutiveItems(start); i<=end; i++) {
			int type = adapter.getItemViewType(i);
			// view type 0 is a favorite item
            if (type == 0) {
            	FavoriteEntry entry = (FavoriteEntry) adapter.getItem(i);
                if (favoriteType != FavoriteType.TEAM && isFavorite) {
                	((UserDivisionPersistence) entry).save();
                } else {
                	ids.add(entry.getFavoriteId());
                }
            } 
		}
		if (favoriteType == FavoriteType.TEAM) {
			persistenceFacade.updateFavorites(favoriteType, ids.toArray(new String[0]), parent.isFavorite());
		} else if (!isFavorite) {
			persistenceFacade.deleteFavoriteDivisions(ids.toArray(new String[0]));
		}
	}
	
	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(MenuRes.user_favorites_menu, menu);
        refreshMenuItem = menu.findItem(IdRes.menuRefresh);
        refreshMenuItem.setActionView(LayoutRes.progress_actionbar_indeterminate);
        // showProgress may have been set before the menu existed, when setProgressShown found no
        // menu item; it is applied here.
        setProgressShown(showProgress);
		super.onCreateOptionsMenu(menu, inflater);
	}

    @Override
    public final void onResume() {
        super.onResume();
		ApiClient.getInstance().setListener(listType);
        // Division favorites lists reload on every resume. Team lists load only from the service
        // result, and search results are built once in onCreateView.
        if (favoriteType != FavoriteType.TEAM && listType != FavoriteListType.DIVISION_SEARCH_RESULTS) {
            loadFavorites();
        }
    }

    @Override
    public final void onDestroy() {
        setProgressShown(false);
        super.onDestroy();
    }

    /**
     * Remembers the flag so onCreateOptionsMenu can apply it if the menu item does not exist yet;
     * the refresh item shows only while progress is on.
     */
    public final void setProgressShown(boolean show) {
		showProgress = show;
		if ( refreshMenuItem != null) {
            refreshMenuItem.setVisible(show);
		}
	}

	@Override
	public final LayoutSpec getLayoutSpec() {
		LayoutSpec layoutSpec = new LayoutSpec(LayoutRes.expandable_list);
		int mask = IdRes.fab;
		// Same condition as the setupFab call in onCreateView. It reads favoriteType and listType,
		// which hold their defaults until onCreate has run.
		boolean showFab = this.favoriteType != FavoriteType.TEAM && this.listType != FavoriteListType.DIVISION_SEARCH_RESULTS;
		layoutSpec.fabId = mask;
		layoutSpec.hasFab = showFab;
		return layoutSpec;
	}
}
