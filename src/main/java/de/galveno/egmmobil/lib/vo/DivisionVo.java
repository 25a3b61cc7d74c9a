/*
 * Holds a division's descriptive fields behind plain getters and setters that store and return
 * values unchanged; the strings start as null, the two int fields as 0 and the three flags as
 * false until set.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A division (league or cup round) as the officials' API lists it.
 */
public class DivisionVo {
    /**
     * Two separate string keys; neither getter falls back on the other, so a caller must pick the
     * one its lookup uses.
     */
    private String id;
    private String identifier;
    private String name;
    /**
     * Stored apart from name, and nothing here derives one from the other.
     */
    private String label;
    private String groupName;
    private String areaName;
    /**
     * A primitive int, so an unset type reads as 0 and cannot be told from a sent 0; the type name
     * beside it is kept independently and may disagree with it.
     */
    private int competitionBasicTypeId;
    private String competitionBasicTypeName;
    private String seasonName;
    private String teamTypeName;
    /**
     * Also a primitive int, so an unset position reads as 0.
     */
    private int teamTypeSortPos;
    /**
     * The three flags are primitives and read as false when never set, so a missing value looks
     * the same as an explicit false.
     */
    private boolean previousSeason;
    private boolean released;
    private boolean tableAvailable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getCompetitionBasicTypeId() {
        return competitionBasicTypeId;
    }

    public void setCompetitionBasicTypeId(int competitionBasicTypeId) {
        this.competitionBasicTypeId = competitionBasicTypeId;
    }

    public String getCompetitionBasicTypeName() {
        return competitionBasicTypeName;
    }

    public void setCompetitionBasicTypeName(String competitionBasicTypeName) {
        this.competitionBasicTypeName = competitionBasicTypeName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public void setTeamTypeName(String teamTypeName) {
        this.teamTypeName = teamTypeName;
    }

    public int getTeamTypeSortPos() {
        return teamTypeSortPos;
    }

    public void setTeamTypeSortPos(int teamTypeSortPos) {
        this.teamTypeSortPos = teamTypeSortPos;
    }

    public boolean isPreviousSeason() {
        return previousSeason;
    }

    public void setPreviousSeason(boolean previousSeason) {
        this.previousSeason = previousSeason;
    }

    public boolean isReleased() {
        return released;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public boolean isTableAvailable() {
        return tableAvailable;
    }

    public void setTableAvailable(boolean tableAvailable) {
        this.tableAvailable = tableAvailable;
    }
}
