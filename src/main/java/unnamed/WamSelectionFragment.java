/*
 * Shows one step of a drill-down as a list and records each choice in the shared WamSelection
 * singleton. The selection field fixes which step an instance shows. onCreateView binds the layout
 * into binding, and onViewCreated sets up the action bar, header, ads and breadcrumb. It then asks
 * for data through fillList, or through WAMDataUtil.loadBaseData on the ASSOCIATION step. showList
 * puts a loaded list on screen. saveSelection stores the chosen item and, unless this is the last
 * step, opens a fresh instance for the next entry in steps. selection must be set before any
 * lifecycle method runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.advertising.AdFactory;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.model.dataholder.WAMDataUtil;
import de.galveno.FussballDE.model.dataholder.WamDataHolder;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.FussballDE.ui.wam.PlayingAreaListResponseHandler;
import de.galveno.FussballDE.ui.wam.AssociationsResponseHandler;
import de.galveno.FussballDE.ui.wam.CompetitionTypesResponseHandler;
import de.galveno.FussballDE.ui.wam.CompetitionsResponseHandler;
import de.galveno.FussballDE.ui.wam.LeagueLevelResponseHandler;
import de.galveno.FussballDE.ui.wam.TeamTypesResponseHandler;
import de.galveno.FussballDE.ui.wam.InitWamResponseHandler;
import de.galveno.portal.service.vo.app.AppAssociation;
import de.galveno.portal.service.vo.app.AppAssociationExtended;
import de.galveno.portal.service.vo.app.AppCompetitionType;
import de.galveno.portal.service.vo.app.AppItem;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;
import de.galveno.portal.service.vo.app.AppSeason;
import de.galveno.portal.service.vo.app.AppTeamType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * One screen per drill-down step. Each choice goes into the shared WamSelection, and picking
 * an entry opens a new screen for the next entry in steps.
 */
public final class WamSelectionFragment extends FragmentWithAdvertisement implements WamScreen {
    public static final int defaultIndex = 0;
    /**
     * Which step this instance shows. It is assigned right after construction, as in
     * saveSelection, and read through getSelection, which throws while it is still null.
     */
    public AssociationType selection;
    /**
     * Screen order of the drill-down. saveSelection opens the entry after the current one, and
     * onViewCreated builds the breadcrumb from the entries before it, so reordering here changes
     * both navigation and breadcrumb content.
     */
    public final List<AssociationType> steps = CollectionsKt.listOf(new AssociationType[]{AssociationType.ASSOCIATION, AssociationType.COMPETITION_TYPE, AssociationType.TEAM_TYPE, AssociationType.LEAGUE_LEVEL, AssociationType.PLAYING_AREA, AssociationType.COMPETITION});
    /**
     * Holds the views found in onCreateView and is set to null in onDestroy. Every use checks it
     * for null, so calls made while no view exists leave the screen untouched.
     */
    public WamBinding binding;
    /**
     * When true, onViewCreated clears the shared ExpandState.expanded flag so the breadcrumb list
     * starts collapsed. Instances created in saveSelection set it to false and keep the flag as it
     * is.
     */
    public boolean reloadRequested;
    /**
     * Makes sure a one-entry list is picked automatically at most once per instance, so a later
     * one-entry list does not save and navigate again.
     */
    public boolean autoSelected = false;

    /**
     * Switches the screen to its error state by hiding the selection layout (View.GONE, 8) and
     * showing the error text (View.VISIBLE, 0). Each view changes only when a binding exists.
     */
    public static final void updateBreadCrumbVisibility(WamSelectionFragment wamSelectionFragment) {
        WamBinding wamBinding = wamSelectionFragment.binding;
        View view = wamBinding != null ? wamBinding.wamSelectionLayout : null;
        if (view != null) {
            view.setVisibility(8);
        }
        WamBinding wamBinding2 = wamSelectionFragment.binding;
        View view2 = wamBinding2 != null ? wamBinding2.wamError : null;
        if (view2 != null) {
            view2.setVisibility(0);
        }
    }

    /**
     * Returns the display value stored for the given step, or null if nothing has been chosen for
     * it yet. Ordinals outside 0 to 6 throw NoWhenBranchMatchedException.
     */
    public static String getSelectedValue(AssociationType associationType) {
        // Ordinals 0 to 5 read association, competitionType, teamType, season, leagueLevel and
        // playingArea in that order. Each cast throws ClassCastException if the stored object has
        // another type.
        int ordinal = associationType.ordinal();
        if (ordinal == 0) {
            AppItem value = (AppAssociation) WamSelection.getInstance().association;
            if (value != null) {
                return value.getValue();
            }
            return null;
        } else if (ordinal == 1) {
            AppItem value2 = (AppCompetitionType) WamSelection.getInstance().competitionType;
            if (value2 != null) {
                return value2.getValue();
            }
            return null;
        } else if (ordinal == 2) {
            AppItem value3 = (AppTeamType) WamSelection.getInstance().teamType;
            if (value3 != null) {
                return value3.getValue();
            }
            return null;
        } else if (ordinal == 3) {
            AppItem value4 = (AppSeason) WamSelection.getInstance().season;
            if (value4 == null) {
                value4 = null;
            }
            if (value4 != null) {
                return value4.getValue();
            }
            return null;
        } else if (ordinal == 4) {
            AppItem value5 = (AppLeagueLevel) WamSelection.getInstance().leagueLevel;
            if (value5 != null) {
                return value5.getValue();
            }
            return null;
        } else if (ordinal == 5) {
            AppItem value6 = (AppPlayingArea) WamSelection.getInstance().playingArea;
            if (value6 != null) {
                return value6.getValue();
            }
            return null;
        } else if (ordinal == 6) {
            AppItem value7 = (AppAssociation) WamSelection.getInstance().association;
            if (value7 != null) {
                return value7.getValue();
            }
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The argument must be an ArrayList, because it is cast to one for the adapter. The click
     * listener gets the same list object. When binding is null, nothing is shown and no automatic
     * pick happens.
     */
    public final void showList(List arrayList) {
        WamBinding wamBinding = this.binding;
        if (wamBinding != null) {
            ListView listView = wamBinding.wamListView;
            listView.setAdapter(new MixedModeAdapter(1, (ArrayList) arrayList));
            listView.setOnItemClickListener(new WamItemClickListener(arrayList, this, 1));
            // A single entry is selected automatically, but only once
            if (arrayList.size() == 1 && !this.autoSelected) {
                this.autoSelected = true;
                // The flag is set before saving, so the only item's data is saved once; saving it
                // also opens the next step.
                saveSelection((Serializable) ((ListItem) CollectionsKt.first(arrayList)).data);
            }
        }
    }

    /**
     * Starts loading the list for the current step, each load with its own response handler built
     * around this fragment. Ordinal 3 starts no load, so its list stays as it was.
     */
    public final void fillList() {
        switch (getSelection().ordinal()) {
            case 0:
                WamDataHolder.getInstance().loadAssociations(getContext(), new AssociationsResponseHandler(this));
                return;
            case 1:
                WamDataHolder.getInstance().loadCompetitionTypes(getContext(), new CompetitionTypesResponseHandler(this));
                return;
            case 2:
                WamDataHolder.getInstance().loadTeamTypes(getContext(), new TeamTypesResponseHandler(this));
                return;
            case 3:
                return;
            case 4:
                WamDataHolder.getInstance().loadLeagueLevels(getContext(), new LeagueLevelResponseHandler(this));
                return;
            case 5:
                WamDataHolder.getInstance().loadPlayingAreas(getContext(), new PlayingAreaListResponseHandler(this));
                return;
            case 6:
                WamDataHolder.getInstance().loadCompetitions(getContext(), new CompetitionsResponseHandler(this));
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * When selection was never set, this throws UninitializedPropertyAccessException naming the
     * property instead of returning null.
     */
    public final AssociationType getSelection() {
        AssociationType associationType = this.selection;
        if (associationType != null) {
            return associationType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selection");
        throw null;
    }

    /**
     * Stores the chosen item in the WamSelection field for the current ordinal, then opens the
     * next step if there is one. Ordinal 0 expects an AppAssociationExtended and stores only its
     * inner association. Ordinal 3 stores nothing, and ordinal 6 records a history row and opens
     * the competition screen. An item of the wrong type throws ClassCastException.
     */
    public final void saveSelection(Serializable serializable) {
        MainActivity activity;
        MainActivity mainActivity;
        int ordinal = getSelection().ordinal();
        if (ordinal == 0) {
            WamSelection.getInstance().association = ((AppAssociationExtended) serializable).getAssociation();
        } else if (ordinal == 1) {
            WamSelection.getInstance().competitionType = (AppCompetitionType) serializable;
        } else if (ordinal == 2) {
            WamSelection.getInstance().teamType = (AppTeamType) serializable;
        } else if (ordinal == 4) {
            WamSelection.getInstance().leagueLevel = (AppLeagueLevel) serializable;
        } else if (ordinal == 5) {
            WamSelection.getInstance().playingArea = (AppPlayingArea) serializable;
        } else if (ordinal != 3) {
            int i = 0;
            if (ordinal != 6) {
                throw new NoWhenBranchMatchedException();
            } else {
                // The chosen item's value and id are checked for null. The other pairs come from
                // earlier choices, so association, competitionType, teamType, leagueLevel,
                // playingArea and season must all be set before this point, or a
                // NullPointerException is thrown.
                AppItem appItem = (AppItem) serializable;
                String value = appItem.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                String id = appItem.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String value2 = ((AppAssociation) WamSelection.getInstance().association).getValue();
                String id2 = ((AppAssociation) WamSelection.getInstance().association).getId();
                String value3 = ((AppCompetitionType) WamSelection.getInstance().competitionType).getValue();
                String id3 = ((AppCompetitionType) WamSelection.getInstance().competitionType).getId();
                String value4 = ((AppTeamType) WamSelection.getInstance().teamType).getValue();
                String id4 = ((AppTeamType) WamSelection.getInstance().teamType).getId();
                String value5 = ((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getValue();
                String id5 = ((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId();
                String value6 = ((AppPlayingArea) WamSelection.getInstance().playingArea).getValue();
                String id6 = ((AppPlayingArea) WamSelection.getInstance().playingArea).getId();
                WamSelection store = WamSelection.getInstance();
                AppSeason appSeason = (AppSeason) store.season;
                if (appSeason == null) {
                    appSeason = null;
                }
                String value7 = appSeason.getValue();
                AppSeason appSeason2 = (AppSeason) WamSelection.getInstance().season;
                String seasonId = null;
                if (appSeason2 != null) {
                    seasonId = appSeason2.getId();
                }
                Activity activity2 = getActivity();
                // The static database handle is opened on demand from the current activity, and
                // checked again before the second statement.
                if (DatabaseHelper.database == null) {
                    DatabaseHelper.open(activity2);
                }
                try {
                    // The new _id is one more than the current maximum, or 1 on an empty table.
                    // The fourteen parameters follow column order: association, competition type,
                    // team type, league level, playing area, the chosen item, then season, each
                    // given as value followed by id.
                    DatabaseHelper.database.execSQL("INSERT INTO wam_history (_id, association,association_id,wam_type,wam_type_id,wam_art,wam_art_id,wam_class,wam_class_id,wam_district,wam_district_id,wam_competition,wam_competition_id,season,season_id) VALUES ((SELECT IFNULL(MAX(_id), 0) + 1 FROM wam_history),?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new String[]{value2, id2, value3, id3, value4, id4, value5, id5, value6, id6, value, id, value7, seasonId});
                    // Example: with ids 3 to 12 stored, the insert adds 13 and the following
                    // delete removes 3, leaving 4 to 13. Because each new id exceeds the old
                    // maximum, the largest ids are the newest. Any exception from either statement
                    // is caught and ignored, and the competition screen still opens.
                    if (DatabaseHelper.database == null) {
                        DatabaseHelper.open(activity2);
                    }
                    // Keep only the ten most recent history entries
                    DatabaseHelper.database.execSQL("DELETE FROM wam_history WHERE _id NOT IN (SELECT _id FROM wam_history ORDER BY _id DESC LIMIT 10)", new String[0]);
                } catch (Exception unused) {
                }
                // Passes 0, the chosen item's id and the competition type's id. The new screen is
                // shown only when the host activity is a MainActivity.
                CompetitionFragment competitionFragment = CompetitionFragment.newInstance(i, id, id3);
                Activity activity3 = getActivity();
                if (activity3 instanceof MainActivity) {
                    activity = (MainActivity) activity3;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.showFragment(competitionFragment);
                }
            }
        }
        // Advances to the entry after the current one in steps, unless it is the last. Example: on
        // TEAM_TYPE, index 2, the next screen is LEAGUE_LEVEL, and on COMPETITION, index 5,
        // nothing opens. A type missing from steps gives index -1, so steps.get(0) opens the first
        // step.
        AssociationType associationType = getSelection();
        List<AssociationType> list = this.steps;
        int indexOf = list.indexOf(associationType);
        if (indexOf != list.size() - 1) {
            AssociationType associationType2 = list.get(indexOf + 1);
            Activity activity4 = getActivity();
            if (activity4 instanceof MainActivity) {
                mainActivity = (MainActivity) activity4;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                Intrinsics.checkNotNullParameter(associationType2, "selection");
                // A new instance is pushed for each step, with reloadRequested false so the
                // breadcrumb keeps its shared expanded state.
                WamSelectionFragment wamSelectionFragment = new WamSelectionFragment();
                wamSelectionFragment.selection = associationType2;
                wamSelectionFragment.reloadRequested = false;
                mainActivity.showFragment(wamSelectionFragment);
            }
        }
    }

    /**
     * Stores the season in the shared selection even without a view. It then copies the season's
     * value into the action bar's season text when binding, the holder and its child all exist; a
     * null season sets the text to null.
     */
    public final void setSeason(AppSeason appSeason) {
        WamSelection.getInstance().season = appSeason;
        WamBinding wamBinding = this.binding;
        TextView textView = null;
        ViewBindingHolder2 actionBarHolder;
        ActionBar actionBar;
        if (wamBinding != null && (actionBarHolder = wamBinding.actionbar) != null && (actionBar = (ActionBar) actionBarHolder.child) != null) {
            textView = actionBar.seasonText;
        }
        if (textView != null) {
            String str = null;
            if (appSeason != null) {
                str = appSeason.getValue();
            }
            textView.setText(str);
        }
    }

    /**
     * Requests the interstitial for this location each time the fragment attaches, after the base
     * class has handled the attach.
     */
    @Override
    public final void onAttach(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onAttach(activity);
        AdFactory.showInterstitial(AdLocation.WAM_INTERSTITAL, null, 500);
    }

    /**
     * Looks up each required child of the inflated layout in turn, with i holding the id currently
     * being looked up. When one lookup fails, control falls through to the error at the end with
     * that id. When all are found, they are packed into binding and the root, which must be a
     * RelativeLayout, is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i = LayoutIds.wam_fragment;
        View view = layoutInflater.inflate(i, viewGroup, false);
        i = ViewIds.actionbar;
        View actionBarView = view.findViewById(i);
        if (actionBarView != null) {
            ActionBar actionBar = (ActionBar) actionBarView;
            ViewBindingHolder2 viewBindingHolder = new ViewBindingHolder2(actionBar, 3, actionBar);
            i = ViewIds.bread_crumb;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
            if (constraintLayout != null) {
                i = ViewIds.bread_crumb_expand_layout;
                ExpandableLayout expandableLayout = (ExpandableLayout) view.findViewById(i);
                if (expandableLayout != null) {
                    i = ViewIds.bread_crumb_list;
                    ListView listView = (ListView) view.findViewById(i);
                    if (listView != null) {
                        i = ViewIds.bread_crumb_more_button;
                        ImageView imageView = (ImageView) view.findViewById(i);
                        if (imageView != null) {
                            i = ViewIds.bread_crumb_top_space;
                            Space space = (Space) view.findViewById(i);
                            if (space != null) {
                                i = ViewIds.last_bread_crumb_entry;
                                View lastEntryView = view.findViewById(i);
                                if (lastEntryView != null) {
                                    BreadCrumbViewHolder lastBreadCrumbEntry = BreadCrumbViewHolder.bind(lastEntryView);
                                    i = ViewIds.line;
                                    View line = view.findViewById(i);
                                    if (line != null) {
                                        i = ViewIds.previusSelection;
                                        HeaderTextView headerTextView = (HeaderTextView) view.findViewById(i);
                                        if (headerTextView != null) {
                                            i = ViewIds.sponsorbanner;
                                            AdViewWrapper adViewWrapper = (AdViewWrapper) view.findViewById(i);
                                            if (adViewWrapper != null) {
                                                i = ViewIds.wamError;
                                                TextView textView = (TextView) view.findViewById(i);
                                                if (textView != null) {
                                                    i = ViewIds.wamListView;
                                                    ListView listView2 = (ListView) view.findViewById(i);
                                                    if (listView2 != null) {
                                                        i = ViewIds.wam_selection_layout;
                                                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
                                                        if (relativeLayout != null) {
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                                            this.binding = new WamBinding(relativeLayout2, viewBindingHolder, constraintLayout, expandableLayout, listView, imageView, lastBreadCrumbEntry, line, headerTextView, adViewWrapper, textView, listView2, relativeLayout);
                                                            return relativeLayout2;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name for id i goes into the
        // NullPointerException message, for example the name of ViewIds.wamError when that view is
        // absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Once binding is null, the null checks elsewhere skip all view work after destruction.
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears cached data on each resume. Ordinals 0 and 1 clear wamCompetitions and wamKinds,
        // ordinals 2, 4 and 5 clear only wamCompetitions, and ordinals 3 and 6 keep both.
        int ordinal = getSelection().ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 4 && ordinal != 5) {
                return;
            }
            WamDataHolder.getInstance().wamCompetitions = null;
            return;
        }
        WamDataHolder.getInstance().wamCompetitions = null;
        WamDataHolder.getInstance().wamKinds = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AppItem seasonItem = null;
        WamBinding wamBinding = this.binding;
        if (wamBinding != null) {
            HeaderTextView headerTextView = wamBinding.previusSelection;
            // The action bar comes from the holder created in onCreateView. Its logo is hidden,
            // and the second action button is shown and wired to this fragment.
            ActionBar actionBar = (ActionBar) wamBinding.actionbar.child;
            actionBar.hideLogo();
            actionBar.secondActionButton.setVisibility(0);
            actionBar.secondActionButton.setOnClickListener(new WamClickListener(this, 1));
            View searchView = actionBar.searchButton;
            // On the ASSOCIATION step the search button is INVISIBLE (4), so it keeps its space,
            // and the season picker is visible. On every other step both are GONE (8).
            searchView.setVisibility(getSelection() == AssociationType.ASSOCIATION ? 4 : 8);
            FrameLayout frameLayout = actionBar.seasonLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "seasonLayout");
            frameLayout.setVisibility(getSelection() == AssociationType.ASSOCIATION ? 0 : 8);
            actionBar.seasonButton.setOnClickListener(new WamClickListener(this, 2));
            // The header shows the value chosen in the previous step
            String str;
            // Ordinal 0 has no previous step and shows a fixed string resource, and ordinal 3
            // passes null. The other ordinals read one earlier field and pass null to
            // updateHeaderText when it is unset.
            switch (getSelection().ordinal()) {
                case 0:
                    str = getString(StringIds.Wettbewerbe);
                    break;
                case 1: {
                    WamSelection store = WamSelection.getInstance();
                    AppItem item = store != null ? (AppAssociation) store.association : null;
                    str = item != null ? item.getValue() : null;
                    break;
                }
                case 2: {
                    WamSelection store = WamSelection.getInstance();
                    AppItem item = store != null ? (AppCompetitionType) store.competitionType : null;
                    str = item != null ? item.getValue() : null;
                    break;
                }
                case 3:
                    str = null;
                    break;
                case 4: {
                    WamSelection store = WamSelection.getInstance();
                    AppItem item = store != null ? (AppTeamType) store.teamType : null;
                    str = item != null ? item.getValue() : null;
                    break;
                }
                case 5: {
                    WamSelection store = WamSelection.getInstance();
                    AppItem item = store != null ? (AppLeagueLevel) store.leagueLevel : null;
                    str = item != null ? item.getValue() : null;
                    break;
                }
                case 6: {
                    WamSelection store = WamSelection.getInstance();
                    AppItem item = store != null ? (AppPlayingArea) store.playingArea : null;
                    str = item != null ? item.getValue() : null;
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            actionBar.updateHeaderText(str);
            headerTextView.setVisibility(0);
            // The step's title is upper-cased with a fixed German locale, so the result does not
            // depend on the device locale.
            String string = getString(getSelection().titleRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Locale locale = Locale.GERMAN;
            Intrinsics.checkNotNullExpressionValue(locale, "GERMAN");
            string = string.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(string, "toUpperCase(...)");
            headerTextView.setText(string);
            AppItem currentSeason = (AppSeason) WamSelection.getInstance().season;
            if (currentSeason == null) {
                currentSeason = null;
            }
            // The season text is set only when a season is stored; otherwise the action bar keeps
            // its current text.
            if (currentSeason != null) {
                actionBar.seasonText.setText(currentSeason.getValue());
            }
        }
        WamBinding wamBinding2 = this.binding;
        if (wamBinding2 != null) {
            // Ads are set up only while a binding exists: a sticky bottom ad for this screen and
            // the sponsor banner view from the layout.
            advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.WAM_STICKY_BOTTOM, false);
            advertisementLivecycleHelper.initAdFromLayout(wamBinding2.sponsorbanner, AdLocation.WAM_SPONSORING, null);
        }
        WamBinding wamBinding3 = this.binding;
        if (wamBinding3 != null) {
            ListView listView3 = wamBinding3.breadCrumbList;
            View view6 = wamBinding3.breadCrumbMoreButton;
            // A reload collapses the breadcrumb by clearing the shared flag, which later instances
            // also read.
            if (this.reloadRequested) {
                ExpandState.expanded = false;
            }
            List<AssociationType> steps = this.steps;
            // The first step has nothing before it, so the whole breadcrumb is GONE.
            if (CollectionsKt.first(steps) == getSelection()) {
                wamBinding3.breadCrumb.setVisibility(8);
            } else {
                // The last crumb shows the step just before this one as "title: value", and taps
                // on it go to a WamClickListener created with 0. Example: on LEAGUE_LEVEL, index
                // 3, it shows TEAM_TYPE, and the list below gets subList(0, 2), which is
                // ASSOCIATION and COMPETITION_TYPE.
                AssociationType prevStep = steps.get(steps.indexOf(getSelection()) - 1);
                BreadCrumbViewHolder lastCrumb = wamBinding3.lastBreadCrumbEntry;
                TextView textView = lastCrumb.text;
                String value = getSelectedValue(prevStep);
                textView.setText(getContext().getString(prevStep.titleRes) + ": " + value);
                lastCrumb.root.setOnClickListener(new WamClickListener(this, 0));
                // On the second step the only earlier step is already shown as the last crumb, so
                // the list and its more button are hidden.
                if (steps.indexOf(getSelection()) == 1) {
                    listView3.setVisibility(8);
                    view6.setVisibility(8);
                } else {
                    // The more button is turned 180 degrees while expanded. The expand state is
                    // applied later through the main looper, without animation, after
                    // onViewCreated has returned.
                    view6.setRotation(ExpandState.expanded ? 180.0f : 0.0f);
                    new Handler(Looper.getMainLooper()).post(() -> wamBinding3.breadCrumbExpandLayout.setExpanded(ExpandState.expanded, false));
                    view6.setOnClickListener(new BindingClickListener(wamBinding3, 9));
                    // Takes the earlier steps except the one just before this step, which the last
                    // crumb already shows.
                    List<AssociationType> earlierSteps = steps.subList(0, steps.indexOf(getSelection()) - 1);
                    ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(earlierSteps, 10));
                    for (AssociationType item : earlierSteps) {
                        String itemValue = getSelectedValue(item);
                        labels.add(getContext().getString(item.titleRes) + ": " + itemValue);
                    }
                    listView3.setAdapter(new MixedModeAdapter(0, labels));
                    listView3.setOnItemClickListener(new ItemClickHandler(this, 2));
                }
            }
        }
        // Every step other than ASSOCIATION loads its own list through fillList. The ASSOCIATION
        // step instead shows any stored season and loads the base data with an
        // InitWamResponseHandler.
        if (getSelection() != AssociationType.ASSOCIATION) {
            getSelection();
            fillList();
            return;
        }
        AppItem wamSeason = (AppSeason) WamSelection.getInstance().season;
        if (wamSeason == null) {
            wamSeason = null;
        }
        if (wamSeason != null) {
            seasonItem = wamSeason;
        }
        if (seasonItem != null) {
            WamBinding wamBinding4 = this.binding;
            if (wamBinding4 != null) {
                TextView textView2 = ((ActionBar) wamBinding4.actionbar.child).seasonText;
                if (textView2 != null) {
                    textView2.setText(seasonItem.getValue());
                }
            }
        }
        WAMDataUtil.loadBaseData(getActivity(), new InitWamResponseHandler(this));
    }
}
