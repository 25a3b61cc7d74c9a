/*
 * Lists the user's favourite divisions and opens a table or match list for the tapped one.
 * `onCreate` reads the list type from the arguments and derives the target screen, the title and
 * the table mode from it. `onCreateView` builds the `RecyclerView` with a `UserFavoritesAdapter`.
 * `onResume` and the refresh item call `loadDivisions`. For team tables, `loadDivisions` reads
 * cached team divisions and, when the cache is empty or the reload is forced, starts
 * `UserTeamDivisionsService`; the `loading` flag drives the menu spinner and holds back clearing
 * the list. Competition lists read favourite divisions straight from the store. Non-empty results
 * are sorted and inserted into the adapter.
 */
package de.galveno.egmmobil.lib.ui.division;

import android.app.Activity;
import android.os.Bundle;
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
import de.galveno.egmmobil.lib.data.util.FavoriteType;
import de.galveno.egmmobil.lib.data.util.TeamFavoriteServiceHelper;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.UserTeamDivisionsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.DfbAlertDialogBuilder;
import unnamed.FavoriteEntry;
import unnamed.FavoriteItemListener;
import unnamed.FavoriteListType;
import unnamed.FooterHeaderAdapter;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LayoutSpec;
import unnamed.MenuRes;
import unnamed.PersistenceStore;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.UserFavoritesAdapter;

public class DivisionListFragment extends BaseFragment implements FavoriteItemListener {
    public static final int UNIQUE_ID;
    public MenuItem refreshItem;
    public FavoriteListType listType;
    public FavoriteListType targetType;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public UserFavoritesAdapter adapter;
    public PersistenceStore facade;
    /**
     * True while a team-division request runs. It stops an empty result from clearing the list and
     * lets `onCreateOptionsMenu` show the spinner when the menu is built later.
     */
    public boolean loading;
    /**
     * Copied into `adapter.tableOnly` in `onCreateView`, so it must be set in `onCreate` before
     * the view is built.
     */
    public boolean tableMode = false;

    @Override
    public final void onItemClick(int i, FavoriteEntry entry) {
        // Only the team table list saves the tapped division before navigating; the competition
        // lists just navigate.
        if (listType == FavoriteListType.TEAM_TABLE_DIVISIONLIST) {
            // Liga-ID speichern
            facade.saveUserDivision((UserDivisionPersistence) entry);
        }
        final Bundle extras = new Bundle();
        // The next screen gets the division id under "divisionId". `targetType` comes from
        // `onCreate` and stays null when no known list type was passed.
        extras.putString("divisionId", entry.getFavoriteId());
        ApiClient.getInstance().start(targetType, extras);
    }

    @Override
    public final void onItemAction(int i) {
    }

    @Override
    public final LayoutSpec getLayoutSpec() {
        LayoutSpec spec = new LayoutSpec(LayoutRes.expandable_list);
        spec.fabId = IdRes.fab;
        spec.hasFab = true;
        return spec;
    }

    /**
     * `skipCheck` true never starts a request, which is how the 9001 path reloads without looping.
     * `showError` true forces a request even when divisions are cached. For example, `onResume`
     * passes (false, true), so a request starts whenever active team favourites exist.
     */
    public final void loadDivisions(boolean skipCheck, boolean showError) {
        if (listType == FavoriteListType.TEAM_TABLE_DIVISIONLIST) {
            final TeamFavoriteServiceHelper helper = new TeamFavoriteServiceHelper(context);
            // Prüft, ob aktive User-Favoriten vorhanden sind
            final boolean hasFavorites = helper.hasActivatedFavorites();
            adapter.showEmptyMessage(hasFavorites);
            if (!hasFavorites) {
                // With no active favourites the list is emptied and the method returns early,
                // before any store read or request.
                FooterHeaderAdapter listAdapter = adapter;
                listAdapter.items = new ArrayList();
                listAdapter.applyPendingUpdates();
                return;
            }
        } else if (listType == FavoriteListType.COMPETITION_TABLE_DIVISIONLIST
                || listType == FavoriteListType.COMPETITION_MATCHES_DIVISIONLIST) {
            // Prüft, ob aktive User-Favoriten vorhanden sind
            final boolean hasFavorites = facade.countFavorites(FavoriteType.DIVISION) > 0;
            adapter.showEmptyMessage(hasFavorites);
            if (!hasFavorites) {
                FooterHeaderAdapter listAdapter = adapter;
                listAdapter.items = new ArrayList();
                listAdapter.applyPendingUpdates();
                return;
            }
        }

        List<UserDivisionPersistence> divisions = new ArrayList<>();
        if (listType == FavoriteListType.TEAM_TABLE_DIVISIONLIST) {
            divisions = facade.loadUserTeamDivisions();
            // Liga-Liste neu laden, falls nicht vorhanden oder forciert
            if (!skipCheck && (divisions == null || divisions.size() == 0 || showError)) {
                Activity activity = getActivity();
                final TeamFavoriteServiceHelper helper = new TeamFavoriteServiceHelper(activity);
                // Prüft, ob Team-Favoriten vorhanden sind
                if (helper.hasActivatedFavorites()) {
                    // Set before the request so that the empty list assigned below does not clear
                    // the rows already shown.
                    setLoading(true);
                    ServiceManager serviceManager = ServiceManager.getInstance(activity);
                    final DfbnetResultReceiver dfbnetResultReceiver = new DfbnetResultReceiver(getActivity(), this) {
                        @Override
                        public void onSilentError(int resultCode, Bundle resultData) {
                            setLoading(false);
                        }

                        @Override
                        public void onOtherError(int resultCode, Bundle resultData) {
                            setLoading(false);
                            // Code 9001 reloads from the store with `skipCheck` true, so no second
                            // request follows. Every other code shows the team-division error
                            // dialog.
                            if (resultCode != 9001) {
                                DfbAlertDialogBuilder alertDialogBuilder = new DfbAlertDialogBuilder(getActivity());
                                alertDialogBuilder.showError(StringRes.errorRequestUserTeamDivisions);
                            } else {
                                loadDivisions(true, false);
                            }
                        }
                    };
                    // Without a network, code 9012 is sent straight to the same receiver instead
                    // of starting the service.
                    if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
                        dfbnetResultReceiver.send(9012, null);
                    } else {
                        Bundle args = new Bundle();
                        args.putParcelable("callback", dfbnetResultReceiver);
                        // Include ids win over exclude ids; at most one of the two filters is
                        // sent.
                        if (helper.hasIncludeIds()) {
                            args.putString("include_team_ids", helper.getIncludeIdsCombined());
                        } else if (helper.hasExcludeIds()) {
                            args.putString("exclude_team_ids", helper.getExcludeIdsCombined());
                        }
                        serviceManager.startService(UserTeamDivisionsService.class, args);
                    }
                    // The result arrives later through the receiver. Until then this empty list,
                    // combined with `loading`, leaves the current rows in place.
                    divisions = new ArrayList<>();
                } else {
                    divisions = new ArrayList<>();
                }
            }
        } else {
            // divisionIds aus den gespeicherten UserFavorites holen
            divisions = facade.loadFavoriteDivisionsAsList();
        }

        if (divisions == null || divisions.size() == 0) {
            // Liste nur leeren, wenn nicht mehr geladen wird
            if (!loading) {
                FooterHeaderAdapter listAdapter = adapter;
                listAdapter.items = new ArrayList();
                listAdapter.applyPendingUpdates();
            }
        } else {
            // The adapter's item list is replaced, each division is inserted in sorted order, and
            // the update is applied once at the end.
            Collections.sort(divisions, new de.galveno.egmmobil.lib.data.UserDivisionPersistence.DivisionComparator());
            // divisionViews mit Daten befüllen
            FooterHeaderAdapter listAdapter = adapter;
            listAdapter.items = new ArrayList();
            for (UserDivisionPersistence division : divisions) {
                adapter.insertFavorite(division);
            }
            adapter.applyPendingUpdates();
        }
    }

    /**
     * Spinner starten oder stoppen
     *
     * @param loading true = Spinner anzeigen
     */
    public final void setLoading(boolean loading) {
        // The flag is stored even when the menu does not exist yet, so the spinner can be restored
        // once the menu is built.
        this.loading = loading;
        if (refreshItem != null) {
            if (loading) {
                refreshItem.setActionView(LayoutRes.progress_actionbar_indeterminate);
            } else {
                refreshItem.setActionView(null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        final Bundle params = getArguments();
        if (params != null) {
            // Without arguments `listType` stays null. The switch is then skipped, and
            // `targetType` and the title stay unset.
            listType = (FavoriteListType) params.getSerializable("divisionListType");
        }
        facade = PersistenceFacadeFactory.getInstance(getActivity());
        if (listType != null) {
            // Tabellen-Screen mit mehreren Ligen
            switch (listType) {
                // Both table types set `tableMode`; the match list leaves it false.
                case TEAM_TABLE_DIVISIONLIST: {
                    tableMode = true;
                    targetType = FavoriteListType.TEAM_TABLE;
                    setTitle(StringRes.tableScreenDivisionListTitle);
                }
                break;
                case COMPETITION_TABLE_DIVISIONLIST: {
                    tableMode = true;
                    targetType = FavoriteListType.COMPETITION_TABLE;
                    setTitle(StringRes.tableScreenDivisionListTitle);
                }
                break;
                case COMPETITION_MATCHES_DIVISIONLIST: {
                    targetType = FavoriteListType.COMPETITION_MATCHES;
                    setTitle(StringRes.matchlistScreenTitle);
                }
                break;
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuRes.refresh_progress_item, menu);
        refreshItem = menu.findItem(IdRes.menuRefresh);
        // Refresh nur auf dem Tabellen-Screen (Team) zur Verfügung stellen
        if (listType == FavoriteListType.TEAM_TABLE_DIVISIONLIST) {
            refreshItem.setEnabled(true).setVisible(true);
            // Spinner, wenn Daten gerade vorgeladen werden
            if (loading) {
                // A request may have started before the menu existed, so the spinner is put back
                // here.
                setLoading(true);
            }
        } else {
            refreshItem.setVisible(false).setEnabled(false);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        recyclerView = rootView.findViewById(IdRes.list);
        recyclerView.setHasFixedSize(true);
        getActivity();
        layoutManager = new LinearLayoutManager(getActivity());
        // 1 is `LinearLayoutManager.VERTICAL`.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the `listType` read in `onCreate`, so `onCreate` must run first.
        adapter = new UserFavoritesAdapter(getActivity(), listType);
        adapter.tableOnly = tableMode;
        adapter.callback = this;
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == IdRes.menuRefresh) {
            // Ligen-Liste forciert neu laden
            loadDivisions(false, true);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers this list type with `ApiClient` on every resume, before the forced reload.
        ApiClient.getInstance().setListener(listType);
        // Ligen-Liste forciert neu laden
        loadDivisions(false, true);
    }

    static {
        UNIQUE_ID = 0;
    }
}
