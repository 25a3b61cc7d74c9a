/*
 * Form for searching divisions by season, association, competition type, team type, level and
 * playing area. `onCreateView` binds the six selection rows, disables the last three and calls
 * `loadSelections`. That method restores the stored `WamData` choices, or runs a search to fetch
 * them when nothing is stored. Tapping a row opens a single-choice dialog from `showChoiceDialog`
 * whose clicks go to `ChoiceClickListener`. `onItemChosen` stores a picked item, updates its label
 * and can re-run `search`. The search button and `search` both call `fetchDivisions` with the six
 * current items and a `DivisionSearchReceiver`, passing false and true respectively, while a
 * non-cancellable progress dialog is shown.
 */
package de.galveno.egmmobil.lib.ui.division;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.WamData;
import de.galveno.egmmobil.lib.vo.WamItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.ChoiceClickListener;
import unnamed.DfbAlertDialogBuilder;
import unnamed.DrawableRes;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LayoutSpec;
import unnamed.LoadingDialog;
import unnamed.MatchNavigator;
import unnamed.PersistenceStore;
import unnamed.StringRes;

public class DivisionSearchFragment extends BaseFragment implements View.OnClickListener {
    public static final int UNIQUE_ID;
    public TextView headerText;
    public ImageView headerIcon;
    public LinearLayout seasonLayout;
    public LinearLayout associationLayout;
    public LinearLayout competitionTypeLayout;
    public LinearLayout teamTypeLayout;
    public LinearLayout levelLayout;
    public LinearLayout areaLayout;
    public TextView seasonText;
    public TextView associationText;
    public TextView competitionTypeText;
    public TextView teamTypeText;
    public TextView levelText;
    public TextView areaText;
    public Button cancelButton;
    public Button searchButton;
    public PersistenceStore facade;
    /**
     * Null until `loadSelections` finds stored data; while it is null, taps on the selection rows
     * are ignored.
     */
    public WamData data;
    public LoadingDialog progressDialog;
    public WamItem associationItem;
    public WamItem competitionTypeItem;
    public WamItem seasonItem;
    public WamItem teamTypeItem;
    public WamItem levelItem;
    public WamItem areaItem;
    /**
     * Labels of the dialog most recently built; `showChoiceDialog` replaces the list each time.
     */
    public ArrayList choiceLabels;

    public DivisionSearchFragment() {
    }

    public DivisionSearchFragment(int ignored) {
    }

    /**
     * Lädt Selektionen aus der DB.
     */
    public final void loadSelections() {
        data = facade.loadWamData();
        // With nothing stored, a search runs with the current items, all null at this point, and
        // the rows keep their unfilled state.
        if (data == null) {
            // Keine Selektionen vorhanden, Suche starten, um die Daten zu laden.
            search();
            return;
        }
        // Each `restoreSelection` call sets the row text and enabled state and returns the stored
        // item, or null for "all" or an unknown id.
        seasonItem =
                restoreSelection(seasonText, seasonLayout, data.getSeasons(), data.getSelectedSeasonId());
        associationItem =
                restoreSelection(associationText, associationLayout, data.getAssociations(), data.getSelectedAssociationId());
        competitionTypeItem =
                restoreSelection(competitionTypeText, competitionTypeLayout, data.getCompetitionBasicTypes(), data.getSelectedCompetitionBasicTypeId());
        teamTypeItem =
                restoreSelection(teamTypeText, teamTypeLayout, data.getTeamTypes(), data.getSelectedTeamTypeId());
        levelItem =
                restoreSelection(levelText, levelLayout, data.getCompetitionLevels(), data.getSelectedCompetitionLevelId());
        areaItem =
                restoreSelection(areaText, areaLayout, data.getPlayingAreas(), data.getSelectedPlayingAreaId());
    }

    @Override
    public final LayoutSpec getLayoutSpec() {
        return new LayoutSpec(LayoutRes.division_search);
    }

    @Override
    public final void onClick(View view) {
        // `button1` is the cancel button and closes the whole activity.
        if (view.getId() == IdRes.button1) {
            getActivity().finish();
        } else if (view.getId() == IdRes.button2 && seasonItem != null && associationItem != null) {
            showProgress(true);
            ServiceManager.getInstance(getActivity()).fetchDivisions(new DivisionSearchReceiver(this, getActivity(), this), false, seasonItem, associationItem, competitionTypeItem, teamTypeItem, levelItem, areaItem);
        } else if (this.data == null) {
        } else if (view.getId() == IdRes.saison) {
            showChoiceDialog(view, StringRes.userFavoritesLabelSaison, this.data.getSeasons(), seasonItem);
        } else if (view.getId() == IdRes.association) {
            showChoiceDialog(view, StringRes.userFavoritesLabelAssociation, this.data.getAssociations(), associationItem);
        } else if (view.getId() == IdRes.competition_basic_type) {
            showChoiceDialog(view, StringRes.userFavoritesLabelCompetitionBasicType, this.data.getCompetitionBasicTypes(), competitionTypeItem);
        } else if (view.getId() == IdRes.team_type) {
            showChoiceDialog(view, StringRes.userFavoritesLabelTeamType, this.data.getTeamTypes(), teamTypeItem);
        } else if (view.getId() == IdRes.league_level) {
            showChoiceDialog(view, StringRes.userFavoritesLabelLeagueLevel, this.data.getCompetitionLevels(), levelItem);
        } else {
            if (view.getId() == IdRes.area) {
                showChoiceDialog(view, StringRes.userFavoritesLabelArea, this.data.getPlayingAreas(), areaItem);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facade = PersistenceFacadeFactory.getInstance(getActivity());
        progressDialog = new LoadingDialog(getActivity());
        // The dialog cannot be dismissed by the user; only `showProgress(false)` closes it.
        progressDialog.setCancelable(false);
        setTitle(StringRes.userFavoritesTitleDivisionReporter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        View v = rootView;

        headerText = v.findViewById(IdRes.header_text);
        headerIcon = v.findViewById(IdRes.header_icon);
        headerText.setText(StringRes.userFavoritesSearchDivision);
        headerIcon.setImageResource(DrawableRes.ic_title_search);
        cancelButton = v.findViewById(IdRes.button1);
        searchButton = v.findViewById(IdRes.button2);
        searchButton.setText(StringRes.buttonSearch);
        MatchNavigator.prepareView(v.findViewById(IdRes.button_bar_container));
        seasonLayout = v.findViewById(IdRes.saison);
        seasonText = seasonLayout.findViewById(IdRes.text2);
        TextView seasonTitle = (TextView) seasonLayout.findViewById(IdRes.text1);
        seasonTitle.setText(StringRes.userFavoritesLabelSaison);
        associationLayout = v.findViewById(IdRes.association);
        associationText = associationLayout.findViewById(IdRes.text2);
        TextView divisionTitle = (TextView) associationLayout.findViewById(IdRes.text1);
        divisionTitle.setText(StringRes.userFavoritesLabelAssociation);
        competitionTypeLayout = v.findViewById(IdRes.competition_basic_type);
        competitionTypeText = competitionTypeLayout.findViewById(IdRes.text2);
        TextView competitionTypeTitle = (TextView) competitionTypeLayout.findViewById(IdRes.text1);
        competitionTypeTitle.setText(StringRes.userFavoritesLabelCompetitionBasicType);
        teamTypeLayout = v.findViewById(IdRes.team_type);
        teamTypeText = teamTypeLayout.findViewById(IdRes.text2);
        TextView teamTypeTitle = (TextView) teamTypeLayout.findViewById(IdRes.text1);
        teamTypeTitle.setText(StringRes.userFavoritesLabelTeamType);
        levelLayout = v.findViewById(IdRes.league_level);
        levelText = levelLayout.findViewById(IdRes.text2);
        TextView levelTitle = (TextView) levelLayout.findViewById(IdRes.text1);
        levelTitle.setText(StringRes.userFavoritesLabelLeagueLevel);
        areaLayout = v.findViewById(IdRes.area);
        areaText = areaLayout.findViewById(IdRes.text2);
        TextView areaTitle = (TextView) areaLayout.findViewById(IdRes.text1);
        areaTitle.setText(StringRes.userFavoritesLabelArea);
        cancelButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        seasonLayout.setOnClickListener(this);
        associationLayout.setOnClickListener(this);
        competitionTypeLayout.setOnClickListener(this);
        teamTypeLayout.setOnClickListener(this);
        levelLayout.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        // These three rows start disabled; `loadSelections` can enable them through
        // `restoreSelection`.
        setViewEnabled(teamTypeLayout, false);
        setViewEnabled(levelLayout, false);
        setViewEnabled(areaLayout, false);
        // Runs after every row view is bound, because `restoreSelection` writes into those views.
        loadSelections();
        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ApiClient.getInstance().setListener(FavoriteListType.DIVISION_SEARCH);
    }

    public final void onItemChosen(final View view, final WamItem pItem, boolean refresh) {
        // A null item means "all": the field becomes null and the row shows the "all" label.
        String label = getString(StringRes.userFavoritesAll);
        WamItem item = pItem;
        if (pItem != null) {
            label = pItem.getValue();
        }
        if (view.getId() == IdRes.saison) {
            seasonItem = item;
            seasonText.setText(label);
        } else if (view.getId() == IdRes.association) {
            associationItem = item;
            associationText.setText(label);
        } else if (view.getId() == IdRes.competition_basic_type) {
            competitionTypeItem = item;
            competitionTypeText.setText(label);
        } else if (view.getId() == IdRes.team_type) {
            teamTypeItem = item;
            teamTypeText.setText(label);
        } else if (view.getId() == IdRes.league_level) {
            levelItem = item;
            levelText.setText(label);
        } else if (view.getId() == IdRes.area) {
            areaItem = item;
            areaText.setText(label);
        }
        // With `refresh` true, `search` passes true as the second `fetchDivisions` argument, where
        // the search button passes false.
        if (refresh) {
            search();
        }
    }

    public final void search() {
        // Suche mit den aktuellen Selektionen starten und Progress-Dialog anzeigen
        showProgress(true);
        ServiceManager serviceManager = ServiceManager.getInstance(getActivity());

        serviceManager.fetchDivisions(new DivisionSearchReceiver(this, getActivity(), this), true, seasonItem, associationItem, competitionTypeItem, teamTypeItem, levelItem, areaItem);
    }

    public final void showProgress(boolean visible) {
        if (visible) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showChoiceDialog(final View view, int titleRes, List items, WamItem selectedItem) {
        this.choiceLabels = new ArrayList();
        DfbAlertDialogBuilder dialogBuilder = new DfbAlertDialogBuilder(getActivity());
        // A null item list shows an error dialog instead of a choice dialog.
        if (items == null) {
            dialogBuilder.showError(StringRes.errorEmptyListItems);
            return;
        } else {
            int index;
            boolean ignoreFilter;
            // Season and association have no "all" entry. The other rows put "all" at position 0
            // and start counting at 0, so their first real item lands at position 1. For example,
            // level items [A, B] with B selected give labels [all, A, B] and `selectedIndex` 2.
            // Season items [S1, S2] with S1 selected start at -1 and give `selectedIndex` 0.
            if (!(view.getId() == IdRes.saison || view.getId() == IdRes.association)) {
                this.choiceLabels.add(getString(StringRes.userFavoritesAll));
                index = 0;
                ignoreFilter = false;
            } else {
                ignoreFilter = true;
                index = -1;
            }
            // True for season, association and competition type; handed to `ChoiceClickListener`
            // together with `ignoreFilter`.
            boolean justName = ignoreFilter || view.getId() == IdRes.competition_basic_type;

            // With no selection or no match, position 0 is preselected: "all" for filter rows, the
            // first item for season and association.
            int selectedIndex = 0;
            for (WamItem i : (List<WamItem>) items) {
                ++index;
                if (selectedItem != null && selectedItem.getId().equals(i.getId())) {
                    selectedIndex = index;
                }
                this.choiceLabels.add(i.getValue());
            }
            dialogBuilder.selectedPosition = selectedIndex;
            dialogBuilder.setItemsWithListener((CharSequence[]) this.choiceLabels.toArray(new String[0]), new ChoiceClickListener(this, ignoreFilter, items, justName, view));
            dialogBuilder.setTitleRes(titleRes);
            dialogBuilder.show();
        }
    }

    /**
     * A null id shows "all", enables the row and returns null. A matching id shows that item's
     * value, enables the row and returns the item. An id with no match, or a null list, shows the
     * empty-content text, disables the row and returns null.
     */
    public static WamItem restoreSelection(TextView textView, View view, List list, String value) {
        if (value == null) {
            textView.setText(StringRes.userFavoritesAll);
            setViewEnabled(view, true);
            return null;
        } else {
            if (list != null) {
                for (WamItem item : (List<WamItem>) list) {
                    if (value.equals(item.getId())) {
                        textView.setText(item.getValue());
                        setViewEnabled(view, true);
                        return item;
                    }
                }
            }
            textView.setText(StringRes.commonContentEmpty);
            setViewEnabled(view, false);
            return null;
        }
    }

    /**
     * Disabled rows are dimmed to half opacity and enabled rows are fully opaque. Nothing changes
     * when the view already has the requested state.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        if (view.isEnabled() != enabled) {
            view.setAlpha(enabled ? 1.0f : 0.5f);
            view.setEnabled(enabled);
        }
    }

    static {
        UNIQUE_ID = 0;
    }
}
