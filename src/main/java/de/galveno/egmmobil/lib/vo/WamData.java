/*
 * Holds, for each of six choice dimensions, the list of selectable items and the id of the
 * preselected one, as pairs such as seasons and selectedSeasonId. Each list and id is set and read
 * independently: nothing checks that a selected id occurs in its list, nothing here reacts when
 * one selection changes, and the setters keep the given lists by reference.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * The division search's choices and the preselected ones.
 */
public class WamData {
    /**
     * Each list is null until set, which differs from an empty list, so callers must handle both
     * cases.
     */
    private List<WamItem> seasons;
    private List<WamItem> associations;
    private List<WamItem> competitionBasicTypes;
    /**
     * Team types and the other lists hold only id and value pairs; nothing here orders them.
     */
    private List<WamItem> teamTypes;
    private List<WamItem> competitionLevels;
    private List<WamItem> playingAreas;
    /**
     * A selected id is a plain string; matching it against item ids is left to the caller, and
     * null means none has been set.
     */
    private String selectedSeasonId;
    private String selectedAssociationId;
    private String selectedCompetitionBasicTypeId;
    private String selectedTeamTypeId;
    private String selectedCompetitionLevelId;
    /**
     * Like the other selections, this may name an id that is not in playingAreas, since the two
     * are never compared here.
     */
    private String selectedPlayingAreaId;

    public List<WamItem> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<WamItem> seasons) {
        this.seasons = seasons;
    }

    public List<WamItem> getAssociations() {
        return associations;
    }

    public void setAssociations(List<WamItem> associations) {
        this.associations = associations;
    }

    public List<WamItem> getCompetitionBasicTypes() {
        return competitionBasicTypes;
    }

    public void setCompetitionBasicTypes(List<WamItem> competitionBasicTypes) {
        this.competitionBasicTypes = competitionBasicTypes;
    }

    public List<WamItem> getTeamTypes() {
        return teamTypes;
    }

    public void setTeamTypes(List<WamItem> teamTypes) {
        this.teamTypes = teamTypes;
    }

    public List<WamItem> getCompetitionLevels() {
        return competitionLevels;
    }

    public void setCompetitionLevels(List<WamItem> competitionLevels) {
        this.competitionLevels = competitionLevels;
    }

    public List<WamItem> getPlayingAreas() {
        return playingAreas;
    }

    public void setPlayingAreas(List<WamItem> playingAreas) {
        this.playingAreas = playingAreas;
    }

    public String getSelectedSeasonId() {
        return selectedSeasonId;
    }

    public void setSelectedSeasonId(String selectedSeasonId) {
        this.selectedSeasonId = selectedSeasonId;
    }

    public String getSelectedAssociationId() {
        return selectedAssociationId;
    }

    public void setSelectedAssociationId(String selectedAssociationId) {
        this.selectedAssociationId = selectedAssociationId;
    }

    public String getSelectedCompetitionBasicTypeId() {
        return selectedCompetitionBasicTypeId;
    }

    public void setSelectedCompetitionBasicTypeId(String selectedCompetitionBasicTypeId) {
        this.selectedCompetitionBasicTypeId = selectedCompetitionBasicTypeId;
    }

    public String getSelectedTeamTypeId() {
        return selectedTeamTypeId;
    }

    public void setSelectedTeamTypeId(String selectedTeamTypeId) {
        this.selectedTeamTypeId = selectedTeamTypeId;
    }

    public String getSelectedCompetitionLevelId() {
        return selectedCompetitionLevelId;
    }

    public void setSelectedCompetitionLevelId(String selectedCompetitionLevelId) {
        this.selectedCompetitionLevelId = selectedCompetitionLevelId;
    }

    public String getSelectedPlayingAreaId() {
        return selectedPlayingAreaId;
    }

    public void setSelectedPlayingAreaId(String selectedPlayingAreaId) {
        this.selectedPlayingAreaId = selectedPlayingAreaId;
    }
}
