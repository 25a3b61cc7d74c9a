/*
 * Groups a list of teams under one team type name; the list is stored and returned by reference,
 * and both fields are null until set.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * The official's teams of one team type.
 */
public class TeamTypeTeamVo {
    private String teamTypeName;
    private List<TeamVo> teams;

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public void setTeamTypeName(String teamTypeName) {
        this.teamTypeName = teamTypeName;
    }

    public List<TeamVo> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamVo> teams) {
        this.teams = teams;
    }
}
