/*
 * Runs a statistics screen. It inflates a layout with an action bar, a list, a spinner, an error
 * text and a filter area, shows the spinner, and asks the network for the filter definitions.
 * filterState is the shared state: its state holds the available filter options and its source
 * holds the current selection. openFilterActivity needs both before it sends them to
 * AmateurStatsFilterActivity. onActivityResult maps the ids that come back onto those option
 * objects and hands a new selection to filterState.loadStatistics. binding exists only between
 * onCreateView and onDestroyView, so every use of it checks for null first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.ui.amateurStatistics.FilterInitHandler;
import de.galveno.FussballDE.ui.amateurStatistics.filter.AmateurStatsFilterActivity;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilter;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType;
import de.galveno.portal.service.vo.app.AppDistrict;
import de.galveno.portal.service.vo.app.AppItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AmateurStatisticsFragment extends FragmentWithAdvertisement {
    public static final int DEFAULT_VALUE;
    /**
     * Filled in onCreateView and set back to null in onDestroyView, so while no view exists every
     * guarded access is skipped.
     */
    public ViewBindingHolder binding;
    /**
     * Built once in the constructor, so it outlives any single view; onViewCreated attaches it to
     * each new list.
     */
    public final AmateurStatisticsAdapter adapter;
    /**
     * Built with this fragment as its owner. It carries the filter options in state and the
     * current selection in source, and is handed to FilterInitHandler in onViewCreated.
     */
    public final AsyncEntryHolder filterState = new AsyncEntryHolder(this);
    /**
     * Created once and added to each newly created list in onViewCreated.
     */
    public final StatisticsScrollListener scrollListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public AmateurStatisticsFragment() {
        // The superclass constructor has already run, so its helper field is set here; the Kotlin
        // check throws at construction if it is not, rather than later inside the adapter.
        AdvertisementLivecycleHelper advertisementLivecycleHelper = this.advertisementLivecycleHelper;
        Intrinsics.checkNotNullExpressionValue(advertisementLivecycleHelper, "advertisementLivecycleHelper");
        this.adapter = new AmateurStatisticsAdapter(this, advertisementLivecycleHelper);
        this.scrollListener = new StatisticsScrollListener(this);
    }

    /**
     * Ordinal 0 shows the spinner and hides the message. 1 hides the spinner, shows the message
     * and hides the body. 2 hides both and shows the body. Any other ordinal throws.
     * Each view access checks for null because binding is cleared in onDestroyView.
     */
    public final void showState(LoadState loadState) {
        int ordinal = loadState.ordinal();
        // The loading state leaves bodyView untouched, so content already on screen stays visible
        // while a reload runs.
        if (ordinal == 0) {
            ViewBindingHolder viewBindingHolder = this.binding;
            if (viewBindingHolder != null) {
                ((ProgressBar) viewBindingHolder.progressView).setVisibility(0);
            }
            ViewBindingHolder viewBindingHolder2 = this.binding;
            if (viewBindingHolder2 != null) {
                ((StandardTextView) viewBindingHolder2.secondaryText).setVisibility(8);
                return;
            }
            return;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalCardTypeException();
            }
            ViewBindingHolder viewBindingHolder3 = this.binding;
            if (viewBindingHolder3 != null) {
                ((ProgressBar) viewBindingHolder3.progressView).setVisibility(8);
            }
            ViewBindingHolder viewBindingHolder4 = this.binding;
            if (viewBindingHolder4 != null) {
                ((StandardTextView) viewBindingHolder4.secondaryText).setVisibility(8);
                ((ConstraintLayout) viewBindingHolder4.bodyView).setVisibility(0);
                return;
            }
            return;
        }
        ViewBindingHolder viewBindingHolder5 = this.binding;
        if (viewBindingHolder5 != null) {
            ((ProgressBar) viewBindingHolder5.progressView).setVisibility(8);
        }
        ViewBindingHolder viewBindingHolder6 = this.binding;
        if (viewBindingHolder6 != null) {
            ((StandardTextView) viewBindingHolder6.secondaryText).setVisibility(0);
        }
        ViewBindingHolder viewBindingHolder7 = this.binding;
        if (viewBindingHolder7 != null) {
            ((ConstraintLayout) viewBindingHolder7.bodyView).setVisibility(8);
        }
    }

    public final void openFilterActivity() {
        // A call is ignored until both halves of filterState are set, the options in state and the
        // selection in source.
        AsyncEntryHolder asyncEntryHolder = this.filterState;
        Object obj = asyncEntryHolder.state;
        Object obj2 = asyncEntryHolder.source;
        AppAmateurStatisticsFilter appAmateurStatisticsFilter = (AppAmateurStatisticsFilter) obj;
        FilterSelection filterSelection3 = (FilterSelection) obj2;
        if (appAmateurStatisticsFilter == null || filterSelection3 == null) {
            return;
        }
        Intent intent = new Intent(getContext(), AmateurStatsFilterActivity.class);
        // The whole option set travels as one Gson JSON string, while the selection travels as
        // separate ids. Statistic and period are read without a null check, so a selection must
        // carry both.
        intent.putExtra("AMATEUR_STATS_FILTER_ACT_FILTERS_ARG", new Gson().toJson(appAmateurStatisticsFilter));
        intent.putExtra("AMATEUR_STATS_FILTER_STAT_ID_ARG", filterSelection3.statistic.getId());
        intent.putExtra("AMATEUR_STATS_FILTER_ACT_PERIOD_ID_ARG", filterSelection3.period.getId());
        AppItem appItem = filterSelection3.association;
        // Association, team type, district and county may be absent; their extras are then null.
        intent.putExtra("AMATEUR_STATS_FILTER_ACT_ASSOCIATION_ID_ARG", appItem != null ? appItem.getId() : null);
        AppItem appItem2 = filterSelection3.teamType;
        intent.putExtra("AMATEUR_STATS_FILTER_ACT_TEAM_TYPE_ID_ARG", appItem2 != null ? appItem2.getId() : null);
        AppDistrict appDistrict = filterSelection3.district;
        intent.putExtra("AMATEUR_STATS_FILTER_ACT_DISTRICT_ID_ARG", appDistrict != null ? appDistrict.getId() : null);
        AppItem appItem3 = filterSelection3.county;
        intent.putExtra("AMATEUR_STATS_FILTER_ACT_COUNTY_ID_ARG", appItem3 != null ? appItem3.getId() : null);
        // The chosen ids come back through onActivityResult below.
        startActivityForResult(intent, 100);
    }

    /**
     * Rebuilds the selection from the ids in the returned intent. Neither the request code nor the
     * result code is consulted, and a null intent makes every id null. Each id is matched by
     * equality against the options in filterState, so the new selection holds those option objects
     * themselves. A reload is requested only when a statistic type matches; otherwise the current
     * selection stays as it is.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int i, int i2, Intent intent) {
        FilterSelection filterSelection2;
        Iterable<AppAmateurStatisticsFilterType> stats2;
        Iterable<AppItem> periods;
        Iterable<AppItem> associations;
        Iterable<AppItem> teamTypes;
        Iterable<AppDistrict> districts;
        Iterable<AppItem> counties;
        super.onActivityResult(i, i2, intent);
        // Ends up as the county found further down, and stays null when no district or no county
        // matches.
        AppItem appItem = null;
        String stringExtra = intent != null ? intent.getStringExtra("AMATEUR_STATS_FILTER_STAT_ID_ARG") : null;
        String stringExtra2 = intent != null ? intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_PERIOD_ID_ARG") : null;
        String stringExtra3 = intent != null ? intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_ASSOCIATION_ID_ARG") : null;
        String stringExtra4 = intent != null ? intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_TEAM_TYPE_ID_ARG") : null;
        String stringExtra5 = intent != null ? intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_DISTRICT_ID_ARG") : null;
        String stringExtra6 = intent != null ? intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_COUNTY_ID_ARG") : null;
        AsyncEntryHolder asyncEntryHolder = this.filterState;
        AppAmateurStatisticsFilter appAmateurStatisticsFilter = (AppAmateurStatisticsFilter) asyncEntryHolder.state;
        AppAmateurStatisticsFilterType appAmateurStatisticsFilterType;
        // When no options are loaded yet or no statistic id matches, the type stays null and the
        // method ends without reloading.
        if (appAmateurStatisticsFilter == null || (stats2 = appAmateurStatisticsFilter.getStats()) == null) {
            appAmateurStatisticsFilterType = null;
        } else {
            Iterator<AppAmateurStatisticsFilterType> it = stats2.iterator();
            Object obj3;
            while (true) {
                if (!it.hasNext()) {
                    obj3 = null;
                    break;
                } else {
                    obj3 = it.next();
                    // Intrinsics.areEqual treats two nulls as equal, so a missing stat id matches
                    // only a statistic whose own id is null.
                    if (Intrinsics.areEqual(stringExtra, ((AppAmateurStatisticsFilterType) obj3).getId())) {
                        break;
                    }
                }
            }
            appAmateurStatisticsFilterType = (AppAmateurStatisticsFilterType) obj3;
        }
        if (appAmateurStatisticsFilterType != null) {
            AppItem appItem2;
            periods = appAmateurStatisticsFilterType.getPeriods();
            if (periods != null) {
                Iterator<AppItem> it2 = periods.iterator();
                Object obj5;
                while (true) {
                    if (!it2.hasNext()) {
                        obj5 = null;
                        break;
                    } else {
                        obj5 = it2.next();
                        // With no period id in the result, the statistic's default period id is
                        // the target. Example: no period extra and default period "p2" selects the
                        // period with id "p2"; if none has that id, the fallback below picks the
                        // first period.
                        if (Intrinsics.areEqual(((AppItem) obj5).getId(), stringExtra2 == null ? appAmateurStatisticsFilterType.getDefaultPeriod() : stringExtra2)) {
                            break;
                        }
                    }
                }
                appItem2 = (AppItem) obj5;
                // Falls back to the statistic's first period when no period matched the id.
                if (appItem2 == null) {
                    List<AppItem> periods3 = appAmateurStatisticsFilterType.getPeriods();
                    Intrinsics.checkNotNullExpressionValue(periods3, "getPeriods(...)");
                    appItem2 = (AppItem) ListUtils2.firstElement(periods3);
                }
            } else {
                List<AppItem> periods4 = appAmateurStatisticsFilterType.getPeriods();
                Intrinsics.checkNotNullExpressionValue(periods4, "getPeriods(...)");
                appItem2 = (AppItem) ListUtils2.firstElement(periods4);
            }
            AppAmateurStatisticsFilter appAmateurStatisticsFilter2 = (AppAmateurStatisticsFilter) asyncEntryHolder.state;
            Object obj6;
            // Association, team type and district are looked up in the filter-wide lists, whereas
            // the period came from the chosen statistic type.
            if (appAmateurStatisticsFilter2 == null || (associations = appAmateurStatisticsFilter2.getAssociations()) == null) {
                obj6 = null;
            } else {
                Iterator<AppItem> it3 = associations.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        obj6 = null;
                        break;
                    } else {
                        obj6 = it3.next();
                        if (Intrinsics.areEqual(((AppItem) obj6).getId(), stringExtra3)) {
                            break;
                        }
                    }
                }
                obj6 = (AppItem) obj6;
            }
            // Without a matching association the current selection's association is kept.
            if (obj6 == null && (filterSelection2 = (FilterSelection) asyncEntryHolder.source) != null) {
                obj6 = filterSelection2.association;
            }
            AppAmateurStatisticsFilter appAmateurStatisticsFilter3 = (AppAmateurStatisticsFilter) asyncEntryHolder.state;
            Object obj7;
            // Team type has no fallback, unlike association: an unknown or absent id leaves it
            // null in the new selection.
            if (appAmateurStatisticsFilter3 == null || (teamTypes = appAmateurStatisticsFilter3.getTeamTypes()) == null) {
                obj7 = null;
            } else {
                Iterator<AppItem> it4 = teamTypes.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        obj7 = null;
                        break;
                    } else {
                        obj7 = it4.next();
                        if (Intrinsics.areEqual(((AppItem) obj7).getId(), stringExtra4)) {
                            break;
                        }
                    }
                }
                obj7 = (AppItem) obj7;
            }
            AppAmateurStatisticsFilter appAmateurStatisticsFilter4 = (AppAmateurStatisticsFilter) asyncEntryHolder.state;
            AppDistrict appDistrict;
            if (appAmateurStatisticsFilter4 == null || (districts = appAmateurStatisticsFilter4.getDistricts()) == null) {
                appDistrict = null;
            } else {
                Iterator<AppDistrict> it5 = districts.iterator();
                Object obj2;
                while (true) {
                    if (!it5.hasNext()) {
                        obj2 = null;
                        break;
                    } else {
                        obj2 = it5.next();
                        if (Intrinsics.areEqual(((AppDistrict) obj2).getId(), stringExtra5)) {
                            break;
                        }
                    }
                }
                appDistrict = (AppDistrict) obj2;
            }
            // Counties are searched only inside the matched district, so a county id without a
            // matching district yields null even if another district lists that county.
            if (appDistrict != null && (counties = appDistrict.getCountys()) != null) {
                Iterator<AppItem> it6 = counties.iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        break;
                    }
                    AppItem next = it6.next();
                    if (Intrinsics.areEqual(next.getId(), stringExtra6)) {
                        appItem = next;
                        break;
                    }
                }
            }
            AppItem appItem3 = appItem;
            String context = appAmateurStatisticsFilterType.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Throws when neither the id lookup nor the fallback produced a period.
            Intrinsics.checkNotNull(appItem2);
            AppAmateurStatisticsFilter appAmateurStatisticsFilter5 = (AppAmateurStatisticsFilter) asyncEntryHolder.state;
            // The page size comes from the filter options; with no options or a null page size it
            // is 30. Example: getPageSize() returning 50 gives 50, returning null gives 30.
            Integer pageSize = appAmateurStatisticsFilter5 != null ? appAmateurStatisticsFilter5.getPageSize() : null;
            // Arguments in order: the statistic's context string, period, statistic, association,
            // page size, 0, team type, district and county.
            asyncEntryHolder.loadStatistics(new FilterSelection(context, appItem2, appAmateurStatisticsFilterType, (AppItem) obj6, pageSize != null ? pageSize.intValue() : 30, 0, (AppItem) obj7, appDistrict, appItem3));
            if (obj7 != null) {
                ((AppItem) obj7).getValue();
            }
            // The chosen statistic type goes to the static trackFilterType only after the new
            // selection has been handed to loadStatistics.
            AsyncEntryHolder.trackFilterType(appAmateurStatisticsFilterType);
        }
    }

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself. Nine required children are looked up in turn inside nested checks. The
     * first one missing falls through to the exception at the end, and binding is set only when
     * all nine are found.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.amateur_stats_fragment, viewGroup, false);
        // Holds the id of the view currently looked up, reported when it is missing.
        int i = ViewIds.actionbar;
        View actionBarView = ViewFinder.findChildViewById(i, inflate);
        if (actionBarView != null) {
            ActionBar actionBar = (ActionBar) actionBarView;
            // The action bar gets its own small holder; onViewCreated later reads a
            // ViewBindingHolder2 back through primaryText.
            ViewBindingHolder2 viewBindingHolder2 = new ViewBindingHolder2(actionBar, 3, actionBar);
            i = ViewIds.content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
            if (constraintLayout != null) {
                i = ViewIds.error;
                StandardTextView standardTextView = (StandardTextView) ViewFinder.findChildViewById(i, inflate);
                if (standardTextView != null) {
                    i = ViewIds.filter;
                    StandardTextView standardTextView2 = (StandardTextView) ViewFinder.findChildViewById(i, inflate);
                    if (standardTextView2 != null) {
                        i = ViewIds.filter_config;
                        StandardTextView standardTextView3 = (StandardTextView) ViewFinder.findChildViewById(i, inflate);
                        if (standardTextView3 != null) {
                            i = ViewIds.filter_icon;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
                            if (imageView != null) {
                                i = ViewIds.filter_layout;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
                                if (constraintLayout2 != null) {
                                    i = ViewIds.list;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, inflate);
                                    if (recyclerView != null) {
                                        i = ViewIds.loading;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(i, inflate);
                                        if (progressBar != null) {
                                            // The layout root must be a ConstraintLayout, since it
                                            // is cast before being stored and returned.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                            this.binding = new ViewBindingHolder(constraintLayout3, viewBindingHolder2, constraintLayout, standardTextView, standardTextView3, constraintLayout2, recyclerView, progressBar);
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "let(...)");
                                            return constraintLayout3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id whose lookup failed, so the message names that view's resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clearing binding lets the view hierarchy be released while the fragment lives on. Every
     * later guarded view access then does nothing until onCreateView runs again.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * The view-dependent wiring runs only for a non-null view, and each step re-reads binding. The
     * ad setup, the loading state and the filter request run in every case.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            ViewBindingHolder viewBindingHolder2 = this.binding;
            if (viewBindingHolder2 != null) {
                // The shared action bar is set up for this screen: search icon and logo hidden,
                // header text shown with this screen's title.
                View imageButton = (ImageButton) ((ActionBar) ((ViewBindingHolder2) viewBindingHolder2.primaryText).rootView).findViewById(ViewIds.headerSearchIcon);
                if (imageButton != null) {
                    imageButton.setVisibility(8);
                }
            }
            ViewBindingHolder viewBindingHolder3 = this.binding;
            if (viewBindingHolder3 != null) {
                ImageView imageView = (ImageView) ((ActionBar) ((ViewBindingHolder2) viewBindingHolder3.primaryText).rootView).findViewById(ViewIds.headerFussballdeLogo);
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
            }
            ViewBindingHolder viewBindingHolder4 = this.binding;
            if (viewBindingHolder4 != null) {
                HeaderTextView headerTextView = (HeaderTextView) ((ActionBar) ((ViewBindingHolder2) viewBindingHolder4.primaryText).rootView).findViewById(ViewIds.actionBarHeaderText);
                if (headerTextView != null) {
                    headerTextView.setVisibility(0);
                }
            }
            ViewBindingHolder viewBindingHolder5 = this.binding;
            if (viewBindingHolder5 != null) {
                HeaderTextView headerTextView2 = (HeaderTextView) ((ActionBar) ((ViewBindingHolder2) viewBindingHolder5.primaryText).rootView).findViewById(ViewIds.actionBarHeaderText);
                if (headerTextView2 != null) {
                    headerTextView2.setText(view.getContext().getString(StringIds.amateur_stats_header));
                }
            }
            ViewBindingHolder viewBindingHolder6 = this.binding;
            if (viewBindingHolder6 != null) {
                ((RecyclerView) viewBindingHolder6.iconView).setAdapter(this.adapter);
            }
            ViewBindingHolder viewBindingHolder7 = this.binding;
            if (viewBindingHolder7 != null) {
                RecyclerView recyclerView = (RecyclerView) viewBindingHolder7.iconView;
                view.getContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
                // non-reversed order.
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            }
            ViewBindingHolder viewBindingHolder8 = this.binding;
            if (viewBindingHolder8 != null) {
                ((RecyclerView) viewBindingHolder8.iconView).addOnScrollListener(this.scrollListener);
            }
            ViewBindingHolder viewBindingHolder9 = this.binding;
            if (viewBindingHolder9 != null) {
                ((ConstraintLayout) viewBindingHolder9.titleView).setOnClickListener(new ClickHandler(this, 1));
            }
        }
        // Configures the sticky bottom ad through the same helper the adapter was built with.
        this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.AMATEUR_STATISTICS_STICKY_BOTTOM, true);
        AsyncEntryHolder asyncEntryHolder = this.filterState;
        AmateurStatisticsFragment amateurStatisticsFragment = (AmateurStatisticsFragment) asyncEntryHolder.owner;
        // The spinner is shown before the request goes out. getContext on the owner must return
        // non-null or the Kotlin check throws, so this needs an attached fragment.
        amateurStatisticsFragment.showState(LoadState.LOADING);
        Context context = amateurStatisticsFragment.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The response handler receives filterState, the same holder that openFilterActivity and
        // onActivityResult read later.
        FilterInitHandler amateurStatisticsController$init$1 = new FilterInitHandler(asyncEntryHolder);
        NetworkRequester.getInstance(context).getClass();
        // The request path is the environment's action URL with /getAmateurStatisticsFilter
        // appended by CodeTable.appendPath.
        String url = CodeTable.appendPath(NetworkRequester.environment.actionUrl(), "/getAmateurStatisticsFilter");
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, amateurStatisticsController$init$1, false, false, 2, 0);
    }
}
