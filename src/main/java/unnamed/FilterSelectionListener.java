package unnamed;

import de.galveno.FussballDE.ui.amateurStatistics.filter.AmateurStatsFilterActivity;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType;
import de.galveno.portal.service.vo.app.AppDistrict;
import de.galveno.portal.service.vo.app.AppItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes a pick of the amateur statistics filter's selection dialogs into the screen's model. kind
 * names the list: 0 districts, 1 counties and 4 team types (their dialogs start with an "all"
 * entry, so index 0 clears the value), 2 statistics, 3 periods.
 */
public final class FilterSelectionListener implements Function2<Integer, String, Unit> {
    public final AmateurStatsFilterActivity activity;
    public final List items;
    public final int kind;

    public FilterSelectionListener(AmateurStatsFilterActivity activity, List items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index, String value) {
        AmateurStatisticsViewModel model = activity.getModel();
        int position = index;
        switch (kind) {
            case 0:
                model.getSelectedDistrictSource().setValue(position == 0 ? null : ((AppDistrict) items.get(position - 1)).getId());
                break;
            case 1:
                model.getCountySource().setValue(position == 0 ? null : ((AppItem) items.get(position - 1)).getId());
                break;
            case 2:
                model.getStatTypeSource().setValue(((AppAmateurStatisticsFilterType) items.get(position)).getId());
                break;
            case 3:
                model.getPeriodSource().setValue(((AppItem) items.get(position)).getId());
                break;
            default:
                model.getTeamTypeSource().setValue(position == 0 ? null : ((AppItem) items.get(position - 1)).getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
