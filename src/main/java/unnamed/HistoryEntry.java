package unnamed;

/**
 * One recent selection of the competition browse (a row of wam_history) as the history list shows
 * it.
 */
public final class HistoryEntry {
    public final String season;
    public final String seasonDetail;
    public final String art;
    public final String artDetail;
    public final String name;
    public final String area;
    public final String competitionId;
    public final String competitionTypeId;

    public HistoryEntry(String season, String seasonDetail, String art, String artDetail, String name, String area, String competitionId, String competitionTypeId) {
        this.season = season;
        this.seasonDetail = seasonDetail;
        this.art = art;
        this.artDetail = artDetail;
        this.name = name;
        this.area = area;
        this.competitionId = competitionId;
        this.competitionTypeId = competitionTypeId;
    }
}
