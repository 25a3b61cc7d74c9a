/*
 * Kind 0 checks the period held in selection against a newly chosen statistic. Kinds 1 to 11 and
 * the default each pass the changed input, with the other inputs read from
 * AmateurStatisticsViewModel, to one of five resolvers in its Companion. Kinds that share a
 * resolver differ only in which argument comes from obj. Kinds 2 and 3 use resolveDistrictName, 4
 * to 6 resolveCountyValue, 7 and 8 resolveStatName, 9 and 10 resolveTeamTypeLabel, and 1, 11 and
 * the default resolvePeriodValue.
 */
package unnamed;

import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilter;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType;
import de.galveno.portal.service.vo.app.AppItem;

import androidx.lifecycle.MediatorLiveData;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves all statistics filter inputs, and the kind says which input just
 * changed. The new value arrives as obj, and the other inputs are read from the view model's
 * current values. The result is written into selection, and every kind returns Unit.
 */
public final class StatisticsFilterCallback implements Function1 {
    /**
     * 0 to 11 have their own cases, and any other value takes the default branch. The two-argument
     * constructor always gives 0.
     */
    public final int kind;
    /**
     * For kind 0, the current value of selection is read as the selected period id and is replaced
     * when it no longer fits.
     */
    public final MediatorLiveData selection;
    public final AmateurStatisticsViewModel viewModel;

    public StatisticsFilterCallback(MediatorLiveData selection, AmateurStatisticsViewModel amateurStatisticsViewModel) {
        this.kind = 0;
        this.selection = selection;
        this.viewModel = amateurStatisticsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MediatorLiveData selected = this.selection;
        switch (i) {
            case 0:
                // obj is the newly chosen statistic id. The first stat type in the district
                // filter's stats with an equal id is used. Because areEqual is null-safe, a null
                // id only matches a type whose id is null.
                String statId = (String) obj;
                String currentPeriod = (String) selected.getValue();
                AppAmateurStatisticsFilter appAmateurStatisticsFilter = (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue();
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
                // A missing filter, an unknown statistic or a null periods list all become an
                // empty list, and selection is then left unchanged.
                List list = appAmateurStatisticsFilterType != null ? appAmateurStatisticsFilterType.getPeriods() : null;
                if (list == null) {
                    list = EmptyCollections.EMPTY_LIST;
                }
                // Worked example with periods P1, P2 and P3 and default P2. A current P3 stays,
                // and a current P9 is replaced by P2. If the default were P7, which is not
                // offered, P1 would be set instead.
                if (!list.isEmpty()) {
                    // Keep the current period if the selected statistic offers it
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((AppItem) it.next()).getId(), currentPeriod)) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // The default is used only if an offered period has exactly that id, so a null
                    // default matches only a period with a null id.
                    String defaultPeriod = appAmateurStatisticsFilterType != null ? appAmateurStatisticsFilterType.getDefaultPeriod() : null;
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((AppItem) it2.next()).getId(), defaultPeriod)) {
                                selected.setValue(defaultPeriod);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Neither the current nor the default period is offered, so the id of
                    // ListUtils2.first(list) is set. The list is non-empty here.
                    selected.setValue(((AppItem) ListUtils2.first(list)).getId());
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1, kind 11 and the default share resolvePeriodValue, and each puts obj in
                // the slot of the input it observes. Kind 1 fills the statistic type slot, kind 11
                // the filter slot, and the default the period slot.
                AmateurStatisticsViewModel.Companion.resolvePeriodValue(selected, (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue(), (String) this.viewModel.getPeriodSource().getValue(), (String) obj);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 takes the new filter from obj, and kind 3 takes the new district id.
                AmateurStatisticsViewModel.Companion.resolveDistrictName(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.getDistrictIdSource().getValue());
                return Unit.INSTANCE;
            case 3:
                AmateurStatisticsViewModel.Companion.resolveDistrictName(selected, (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue(), (String) obj);
                return Unit.INSTANCE;
            case 4:
                // County value needs filter, district id and county, and kinds 4, 5 and 6 take the
                // first, second and third of these from obj.
                AmateurStatisticsViewModel.Companion.resolveCountyValue(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.getDistrictIdSource().getValue(), (String) this.viewModel.getCountySource().getValue());
                return Unit.INSTANCE;
            case 5:
                AmateurStatisticsViewModel.Companion.resolveCountyValue(selected, (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue(), (String) obj, (String) this.viewModel.getCountySource().getValue());
                return Unit.INSTANCE;
            case 6:
                AmateurStatisticsViewModel.Companion.resolveCountyValue(selected, (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue(), (String) this.viewModel.getDistrictIdSource().getValue(), (String) obj);
                return Unit.INSTANCE;
            case 7:
                // resolveStatName also gets the view model itself. Kind 7 takes the filter from
                // obj, and kind 8 takes the statistic type.
                AmateurStatisticsViewModel.Companion.resolveStatName(this.viewModel, selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.getStatTypeSource().getValue());
                return Unit.INSTANCE;
            case 8:
                AmateurStatisticsViewModel.Companion.resolveStatName(this.viewModel, selected, (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue(), (String) obj);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 takes the filter from obj, and kind 10 takes the team type.
                AmateurStatisticsViewModel.Companion.resolveTeamTypeLabel(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.getTeamTypeSource().getValue());
                return Unit.INSTANCE;
            case 10:
                AmateurStatisticsViewModel.Companion.resolveTeamTypeLabel(selected, (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue(), (String) obj);
                return Unit.INSTANCE;
            case 11:
                AmateurStatisticsViewModel.Companion.resolvePeriodValue(selected, (AppAmateurStatisticsFilter) obj, (String) this.viewModel.getPeriodSource().getValue(), (String) this.viewModel.getStatTypeSource().getValue());
                return Unit.INSTANCE;
            default:
                AmateurStatisticsViewModel.Companion.resolvePeriodValue(selected, (AppAmateurStatisticsFilter) this.viewModel.getDistrictFilterSource().getValue(), (String) obj, (String) this.viewModel.getStatTypeSource().getValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Any kind can be set here, with the view model given before the selection.
     */
    public StatisticsFilterCallback(AmateurStatisticsViewModel amateurStatisticsViewModel, MediatorLiveData selection, int i) {
        this.kind = i;
        this.viewModel = amateurStatisticsViewModel;
        this.selection = selection;
    }
}
