package unnamed;

/**
 * Finds the amateur statistic (StatisticsFilter) a filter type's id names; null for an id that
 * names none.
 */
public final class StatisticsFilterLookup {

    public static StatisticsFilter fromId(String id) {
        for (StatisticsFilter filter : StatisticsFilter.values()) {
            if (filter.name().equalsIgnoreCase(id)) {
                return filter;
            }
        }
        return null;
    }
}
