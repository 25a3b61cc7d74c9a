/*
 * Handles taps on the amateur statistics filter screen, and the option code given to the
 * constructor picks what each tap does. Codes 2 to 5, and any code other than 0 or 1, read the
 * filter data from the activity model's district filter source. They find the entry whose id
 * matches the model's current choice and open a SelectionDialogFragment, whose answers go to a
 * FilterSelectionListener built on the listed items. Code 0 closes the activity. Code 1 copies six
 * current choices from the model into a result Intent and then closes. The listener holds no state
 * beyond the activity and the option it was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import de.galveno.FussballDE.ui.amateurStatistics.filter.AmateurStatsFilterActivity;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilter;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType;
import de.galveno.portal.service.vo.app.AppDistrict;
import de.galveno.portal.service.vo.app.AppItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilterOptionClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction: 0 closes, 1 applies, 2 to 5 open the period, statistic,
     * team type and district dialogs, and any other value opens the county dialog.
     */
    public final int option;
    /**
     * Source of every current choice (through getModel), host of the dialogs (through its fragment
     * manager) and target of setResult and finish.
     */
    public final AmateurStatsFilterActivity activity;

    public FilterOptionClickListener(AmateurStatsFilterActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {
            // period selection for the chosen statistic
            case 2: {
                int companion = AmateurStatsFilterActivity.DEFAULT_VALUE;
                // If no filter data has been loaded, or it has no stats list, the tap does
                // nothing.
                AppAmateurStatisticsFilter value = (AppAmateurStatisticsFilter) this.activity.getModel().getDistrictFilterSource().getValue();
                if (value != null) {
                    List<AppAmateurStatisticsFilterType> stats = value.getStats();
                    if (stats != null) {
                        AppAmateurStatisticsFilterType stat = null;
                        // Takes the first stat whose id equals the model's current stat type, so
                        // with duplicate ids the earlier one wins; if nothing matches, no dialog
                        // appears.
                        for (AppAmateurStatisticsFilterType type : stats) {
                            if (Intrinsics.areEqual(type.getId(), this.activity.getModel().getStatTypeSource().getValue())) {
                                stat = type;
                                break;
                            }
                        }
                        if (stat != null) {
                            List<AppItem> periods = stat.getPeriods();
                            // A matched stat without a periods list also ends the tap without a
                            // dialog.
                            if (periods == null) {
                                return;
                            }
                            // Position of the current period in periods, or -1 when none matches;
                            // it goes to the dialog unshifted because this list has no leading
                            // "all" entry.
                            int selectedIndex = -1;
                            int index = 0;
                            for (AppItem item : periods) {
                                if (Intrinsics.areEqual(item.getId(), this.activity.getModel().getPeriodSource().getValue())) {
                                    selectedIndex = index;
                                    break;
                                }
                                index++;
                            }
                            String dialogTitle = this.activity.getString(StringIds.amateur_stats_period_header);
                            // The size argument only sets the starting capacity; the labels are
                            // each item's getValue text in list order, so label i belongs to
                            // periods.get(i).
                            ArrayList elements = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(periods, 10));
                            Iterator<AppItem> iterator = periods.iterator();
                            while (iterator.hasNext()) {
                                elements.add(iterator.next().getValue());
                            }
                            // The listener receives the same list the labels were built from, so a
                            // dialog row index points straight into periods.
                            FilterSelectionListener listener = new FilterSelectionListener(this.activity, periods, 3);
                            SelectionDialogFragment dialog = new SelectionDialogFragment(dialogTitle, elements, selectedIndex, listener);
                            // All five dialog cases in this class show their dialog under the same
                            // tag, filter_dialog_tag.
                            dialog.show(this.activity.getSupportFragmentManager(), "filter_dialog_tag");
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // statistic selection
            case 3: {
                int companion = AmateurStatsFilterActivity.DEFAULT_VALUE;
                AppAmateurStatisticsFilter value = (AppAmateurStatisticsFilter) this.activity.getModel().getDistrictFilterSource().getValue();
                if (value != null) {
                    List<AppAmateurStatisticsFilterType> stats = value.getStats();
                    if (stats != null) {
                        ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stats, 10));
                        for (AppAmateurStatisticsFilterType type : stats) {
                            // Each label is the stat's name; when fromId finds an entry, the text
                            // of its title resource is added in parentheses through
                            // Strings.concat, and otherwise the name stands alone.
                            StatisticsFilter statType = StatisticsFilterLookup.fromId(type.getId());
                            Integer labelRes;
                            if (statType != null) {
                                labelRes = statType.titleRes;
                            } else {
                                labelRes = null;
                            }
                            names.add(type.getName()
                                    + (labelRes != null ? Strings.concat(" (", this.activity.getString(labelRes.intValue()), ")") : ""));
                        }
                        // Position of the current stat, or -1 when none matches; with duplicate
                        // ids the first one is taken.
                        int selectedIndex = -1;
                        int index = 0;
                        for (AppAmateurStatisticsFilterType type : stats) {
                            if (Intrinsics.areEqual(type.getId(), this.activity.getModel().getStatTypeSource().getValue())) {
                                selectedIndex = index;
                                break;
                            }
                            index++;
                        }
                        String dialogTitle = this.activity.getString(StringIds.amateur_stats_stat_header);
                        // The names and stats are in the same order, so dialog row i means
                        // stats.get(i).
                        FilterSelectionListener listener = new FilterSelectionListener(this.activity, stats, 2);
                        SelectionDialogFragment dialog = new SelectionDialogFragment(dialogTitle, names, selectedIndex, listener);
                        dialog.show(this.activity.getSupportFragmentManager(), "filter_dialog_tag");
                        return;
                    }
                }
                return;
            }
            // team type selection, first entry stands for all team types
            case 4: {
                int companion = AmateurStatsFilterActivity.DEFAULT_VALUE;
                AppAmateurStatisticsFilter value = (AppAmateurStatisticsFilter) this.activity.getModel().getDistrictFilterSource().getValue();
                if (value != null) {
                    List<AppItem> teamTypes = value.getTeamTypes();
                    if (teamTypes != null) {
                        // Position of the current team type within teamTypes, or -1 when the
                        // model's value matches none of them.
                        int selectedIndex = -1;
                        int index = 0;
                        for (AppItem item : teamTypes) {
                            if (Intrinsics.areEqual(item.getId(), this.activity.getModel().getTeamTypeSource().getValue())) {
                                selectedIndex = index;
                                break;
                            }
                            index++;
                        }
                        // The "all team types" label goes in front, which moves every real entry
                        // down one row in the dialog.
                        List allEntry = CollectionsKt.listOf(this.activity.getString(StringIds.amateur_stats_all_team_types));
                        ArrayList elements = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(teamTypes, 10));
                        Iterator<AppItem> iterator = teamTypes.iterator();
                        while (iterator.hasNext()) {
                            elements.add(iterator.next().getValue());
                        }
                        // The choices are the "all" entry followed by the team type labels, for
                        // example [all, A, B, C] for three types.
                        ArrayList choices = ListUtils2.plus(allEntry, elements);
                        String dialogTitle = this.activity.getString(StringIds.amateur_stats_team_type_header);
                        FilterSelectionListener listener = new FilterSelectionListener(this.activity, teamTypes, 4);
                        // Adding 1 turns a list position into a dialog row: a match at index 1 (B)
                        // preselects row 2, and no match (-1) preselects row 0, the "all" entry.
                        // The listener gets teamTypes without that entry, so dialog rows run one
                        // ahead of its indices.
                        SelectionDialogFragment dialog = new SelectionDialogFragment(dialogTitle, choices, selectedIndex + 1, listener);
                        dialog.show(this.activity.getSupportFragmentManager(), "filter_dialog_tag");
                        return;
                    }
                }
                return;
            }
            // district selection, first entry stands for all districts
            case 5: {
                int companion = AmateurStatsFilterActivity.DEFAULT_VALUE;
                AppAmateurStatisticsFilter value = (AppAmateurStatisticsFilter) this.activity.getModel().getDistrictFilterSource().getValue();
                if (value != null) {
                    List<AppDistrict> districts = value.getDistricts();
                    if (districts != null) {
                        // Same shifted scheme as team types: a district at index 0 is preselected
                        // as row 1, and no match preselects row 0, the "all districts" entry.
                        int selectedIndex = -1;
                        int index = 0;
                        for (AppDistrict district : districts) {
                            if (Intrinsics.areEqual(district.getId(), this.activity.getModel().getSelectedDistrictSource().getValue())) {
                                selectedIndex = index;
                                break;
                            }
                            index++;
                        }
                        List allEntry = CollectionsKt.listOf(this.activity.getString(StringIds.amateur_stats_all_districts));
                        ArrayList elements = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(districts, 10));
                        Iterator<AppDistrict> iterator = districts.iterator();
                        while (iterator.hasNext()) {
                            elements.add(iterator.next().getValue());
                        }
                        ArrayList choices = ListUtils2.plus(allEntry, elements);
                        String dialogTitle = this.activity.getString(StringIds.amateur_stats_district_header);
                        // The listener gets the bare districts list, which is one position behind
                        // the dialog rows.
                        FilterSelectionListener listener = new FilterSelectionListener(this.activity, districts, 0);
                        SelectionDialogFragment dialog = new SelectionDialogFragment(dialogTitle, choices, selectedIndex + 1, listener);
                        dialog.show(this.activity.getSupportFragmentManager(), "filter_dialog_tag");
                        return;
                    }
                }
                return;
            }
            // close without applying
            case 0: {
                int companion = AmateurStatsFilterActivity.DEFAULT_VALUE;
                // Finishes without calling setResult, so none of the model's current choices are
                // sent back to the caller.
                this.activity.finish();
                return;
            }
            // apply the current selection and return it to the caller
            case 1: {
                int companion = AmateurStatsFilterActivity.DEFAULT_VALUE;
                // Each extra is the model's current value cast to String; a choice that is null is
                // stored under its key as a null extra, not left out.
                Intent data = new Intent();
                data.putExtra("AMATEUR_STATS_FILTER_STAT_ID_ARG", (String) this.activity.getModel().getStatTypeSource().getValue());
                data.putExtra("AMATEUR_STATS_FILTER_ACT_PERIOD_ID_ARG", (String) this.activity.getModel().getPeriodSource().getValue());
                data.putExtra("AMATEUR_STATS_FILTER_ACT_ASSOCIATION_ID_ARG", (String) this.activity.getModel().getAssociationSource().getValue());
                data.putExtra("AMATEUR_STATS_FILTER_ACT_TEAM_TYPE_ID_ARG", (String) this.activity.getModel().getTeamTypeSource().getValue());
                data.putExtra("AMATEUR_STATS_FILTER_ACT_DISTRICT_ID_ARG", (String) this.activity.getModel().getSelectedDistrictSource().getValue());
                data.putExtra("AMATEUR_STATS_FILTER_ACT_COUNTY_ID_ARG", (String) this.activity.getModel().getCountySource().getValue());
                // -1 is Activity.RESULT_OK. setResult has to come before finish so the caller
                // receives this Intent.
                this.activity.setResult(-1, data);
                this.activity.finish();
                return;
            }
            // county selection within the chosen district, first entry stands for all counties
            default: {
                int companion = AmateurStatsFilterActivity.DEFAULT_VALUE;
                // Counties are read from inside the selected district, so without a selected
                // district id the tap does nothing.
                String districtId = (String) this.activity.getModel().getSelectedDistrictSource().getValue();
                if (districtId != null) {
                    AppAmateurStatisticsFilter value = (AppAmateurStatisticsFilter) this.activity.getModel().getDistrictFilterSource().getValue();
                    if (value != null) {
                        List<AppDistrict> districts = value.getDistricts();
                        if (districts != null) {
                            AppDistrict selectedDistrict = null;
                            // Finds the first district with that id; if none matches, or the
                            // district has no county list, no dialog appears.
                            for (AppDistrict district : districts) {
                                if (Intrinsics.areEqual(district.getId(), districtId)) {
                                    selectedDistrict = district;
                                    break;
                                }
                            }
                            if (selectedDistrict == null) {
                                return;
                            }
                            List<AppItem> counties = selectedDistrict.getCountys();
                            if (counties == null) {
                                return;
                            }
                            // Position of the current county within this district's counties, or
                            // -1 when none matches.
                            int selectedIndex = -1;
                            int index = 0;
                            for (AppItem item : counties) {
                                if (Intrinsics.areEqual(item.getId(), this.activity.getModel().getCountySource().getValue())) {
                                    selectedIndex = index;
                                    break;
                                }
                                index++;
                            }
                            List allEntry = CollectionsKt.listOf(this.activity.getString(StringIds.amateur_stats_all_counties));
                            ArrayList namesWithIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(counties, 10));
                            Iterator<AppItem> iterator = counties.iterator();
                            while (iterator.hasNext()) {
                                namesWithIds.add(iterator.next().getValue());
                            }
                            ArrayList choices = ListUtils2.plus(allEntry, namesWithIds);
                            String dialogTitle = this.activity.getString(StringIds.amateur_stats_county_header);
                            // The listener is given only this district's counties, so its indices
                            // refer to that sublist, not to all counties.
                            FilterSelectionListener listener = new FilterSelectionListener(this.activity, counties, 1);
                            // As with districts, row 0 is the "all counties" entry: a county at
                            // index 2 preselects row 3, and no match preselects row 0.
                            SelectionDialogFragment dialog = new SelectionDialogFragment(dialogTitle, choices, selectedIndex + 1, listener);
                            dialog.show(this.activity.getSupportFragmentManager(), "filter_dialog_tag");
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
}
