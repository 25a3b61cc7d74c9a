/*
 * Holds three parallel lists as given; the class links no match to its team or division, so any
 * lookup between them happens in the caller, and each list is null until set.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * A match list with the teams and divisions its matches name.
 */
public class MatchListVo {
    private List<MatchVo> matches;
    private List<TeamVo> teams;
    private List<DivisionVo> divisions;

    public List<MatchVo> getMatches() {
        return matches;
    }

    public void setMatches(List<MatchVo> matches) {
        this.matches = matches;
    }

    public List<TeamVo> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamVo> teams) {
        this.teams = teams;
    }

    public List<DivisionVo> getDivisions() {
        return divisions;
    }

    public void setDivisions(List<DivisionVo> divisions) {
        this.divisions = divisions;
    }
}
