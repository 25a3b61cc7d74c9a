package unnamed;

import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilter;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType;
import de.galveno.portal.service.vo.app.AppItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves all statistics filter inputs, and the kind says which input just
 * changed. The new value arrives as obj, and the other inputs are read from the view model's
 * current values. The result is written into selection, and every kind returns ug6.a.
 */
public final class StatisticsFilterCallback implements i02 {
    public final int kind;
    public final MediatorValue selection;
    public final AmateurStatisticsViewModel viewModel;

    /**
     * This constructor always uses kind 0, the statistic id handler.
     */
    public StatisticsFilterCallback(MediatorValue selection, AmateurStatisticsViewModel amateurStatisticsViewModel) {
        this.kind = 0;
        this.selection = selection;
        this.viewModel = amateurStatisticsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MediatorValue selected = this.selection;
        switch (i) {
            case 0:
                // After the statistic changes, the statistic is looked up by id in the current
                // district filter.
                String statId = (String) obj;
                String currentPeriod = (String) selected.getCurrent();
                AppAmateurStatisticsFilter appAmateurStatisticsFilter = (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent();
                AppAmateurStatisticsFilterType appAmateurStatisticsFilterType = null;
                if (appAmateurStatisticsFilter != null) {
                    Iterable stats = appAmateurStatisticsFilter.getStats();
                    if (stats != null) {
                        Iterator iterator = stats.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((AppAmateurStatisticsFilterType) next).getId(), statId)) {
                                appAmateurStatisticsFilterType = (AppAmateurStatisticsFilterType) next;
                                break;
                            }
                        }
                    }
                }
                List list = appAmateurStatisticsFilterType != null ? appAmateurStatisticsFilterType.getPeriods() : null;
                // A missing filter, statistic or period list counts as empty, and an empty list
                // leaves the selection untouched.
                if (list == null) {
                    list = EmptyCollections.EMPTY_LIST;
                }
                if (!list.isEmpty()) {
                    // Keep the current period if the selected statistic offers it
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((AppItem) it.next()).getId(), currentPeriod)) {
                                return ug6.a;
                            }
                        }
                    }
                    // Otherwise the default period is used if the statistic offers it, and else
                    // the first period. Example: with periods A and B and current C, a default of
                    // B selects B, and a default of D selects A.
                    String defaultPeriod = appAmateurStatisticsFilterType != null ? appAmateurStatisticsFilterType.getDefaultPeriod() : null;
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((AppItem) it2.next()).getId(), defaultPeriod)) {
                                selected.update(defaultPeriod);
                                return ug6.a;
                            }
                        }
                    }
                    selected.update(((AppItem) ListUtils2.first(list)).getId());
                }
                return ug6.a;
            case 1:
                // Kind 1, kind 11 and the default share resolvePeriodValue, and each puts obj in
                // the slot of the input it observes. Kind 1 fills the statistic type slot, kind 11
                // the filter slot, and the default the label slot.
                AmateurStatisticsViewModel.resolvePeriodValue(selected, (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent(), (String) this.viewModel.statTypeLabel.getCurrent(), (String) obj);
                return ug6.a;
            case 2:
                // Kinds 2 and 3 pair the same way for the district name. Kinds 4 to 6 cover the
                // county, with filter, district id and county. Kinds 7 and 8 cover the statistic
                // name, and kinds 9 and 10 the team type label.
                AmateurStatisticsViewModel.resolveDistrictName(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.districtIdSource.getCurrent());
                return ug6.a;
            case 3:
                AmateurStatisticsViewModel.resolveDistrictName(selected, (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent(), (String) obj);
                return ug6.a;
            case 4:
                AmateurStatisticsViewModel.resolveCountyValue(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.districtIdSource.getCurrent(), (String) this.viewModel.countySource.getCurrent());
                return ug6.a;
            case 5:
                AmateurStatisticsViewModel.resolveCountyValue(selected, (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent(), (String) obj, (String) this.viewModel.countySource.getCurrent());
                return ug6.a;
            case 6:
                AmateurStatisticsViewModel.resolveCountyValue(selected, (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent(), (String) this.viewModel.districtIdSource.getCurrent(), (String) obj);
                return ug6.a;
            case 7:
                AmateurStatisticsViewModel.resolveStatName(this.viewModel, selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.statTypeSource.getCurrent());
                return ug6.a;
            case 8:
                AmateurStatisticsViewModel.resolveStatName(this.viewModel, selected, (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent(), (String) obj);
                return ug6.a;
            case 9:
                AmateurStatisticsViewModel.resolveTeamTypeLabel(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.statSource.getCurrent());
                return ug6.a;
            case 10:
                AmateurStatisticsViewModel.resolveTeamTypeLabel(selected, (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent(), (String) obj);
                return ug6.a;
            case 11:
                AmateurStatisticsViewModel.resolvePeriodValue(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.statTypeLabel.getCurrent(), (String) this.viewModel.statTypeSource.getCurrent());
                return ug6.a;
            default:
                AmateurStatisticsViewModel.resolvePeriodValue(selected, (AppAmateurStatisticsFilter) this.viewModel.districtFilterSource.getCurrent(), (String) obj, (String) this.viewModel.statTypeSource.getCurrent());
                return ug6.a;
        }
    }

    public StatisticsFilterCallback(AmateurStatisticsViewModel amateurStatisticsViewModel, MediatorValue selection, int i) {
        this.kind = i;
        this.viewModel = amateurStatisticsViewModel;
        this.selection = selection;
    }
}
