/*
 * Holds a match list as three insertion-ordered maps keyed by id: matches, teams and divisions.
 * create fills them from the response lists. filter builds a new instance by walking an existing
 * one's matches in order and copying only the teams and divisions those matches name. The getters
 * return the live maps, so a caller that changes them changes this instance.
 */
package de.galveno.egmmobil.lib.data.util;

import android.text.TextUtils;

import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.MatchVo;
import de.galveno.egmmobil.lib.vo.RefereeVo;
import de.galveno.egmmobil.lib.vo.TeamVo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A match list as maps by id: matches in list order, and the teams and divisions they name.
 */
public class MatchListParser {
    /**
     * LinkedHashMap keeps list order; a repeated id keeps its first position but takes the later
     * value.
     */
    private final LinkedHashMap<String, MatchVo> matches = new LinkedHashMap<>();
    private final LinkedHashMap<String, TeamVo> teams = new LinkedHashMap<>();
    private final LinkedHashMap<String, DivisionVo> divisions = new LinkedHashMap<>();

    public static MatchListParser create(List<MatchVo> matches, List<TeamVo> teams, List<DivisionVo> divisions) {
        MatchListParser parser = new MatchListParser();
        // A null list leaves its map empty instead of throwing.
        if (teams != null) {
            for (TeamVo team : teams) {
                parser.teams.put(team.getId(), team);
            }
        }
        if (divisions != null) {
            for (DivisionVo division : divisions) {
                parser.divisions.put(division.getId(), division);
            }
        }
        if (matches != null) {
            for (MatchVo match : matches) {
                parser.matches.put(match.getId(), match);
            }
        }
        return parser;
    }

    /**
     * The matches of the given competition type (all for ALL); with unconfirmedOnly, only those
     * whose official of the current user has not confirmed yet. Teams and divisions are kept as
     * far as the remaining matches name them.
     */
    public static MatchListParser filter(MatchListParser source, CompetitionBasicType.Type type, boolean unconfirmedOnly) {
        // The source is only read, so its maps stay as they were.
        MatchListParser parser = new MatchListParser();
        for (MatchVo match : source.matches.values()) {
            // The division is looked up first because the type test reads its competition basic
            // type id.
            DivisionVo division = source.getDivision(match.getDivisionId());
            // For example, type CUP (id 2) keeps a match only if its division is known and has
            // type id 2. A match with an unknown division is dropped for every type except ALL or
            // null, which keep all matches.
            if (type != null && type != CompetitionBasicType.Type.ALL
                    && (division == null || division.getCompetitionBasicTypeId() != type.id)) {
                continue;
            }
            RefereeVo official = match.getCurrentMatchOfficial();
            // For example, with unconfirmedOnly true, a match without a current official and a
            // match whose official is confirmed are both dropped; with false, this test passes
            // every match.
            if (unconfirmedOnly && (official == null || official.isConfirmed())) {
                continue;
            }
            parser.matches.put(match.getId(), match);
            // A team id the source does not know adds nothing here, so the team lookups return
            // null for it, as they would on the source.
            putIfKnown(parser.teams, source.teams, match.getHomeTeamId());
            putIfKnown(parser.teams, source.teams, match.getAwayTeamId());
            putIfKnown(parser.divisions, source.divisions, match.getDivisionId());
        }
        return parser;
    }

    /**
     * A null id, or one missing from the source, is skipped. An id already in the target is put
     * again with the same object and keeps its first position.
     */
    private static <T> void putIfKnown(LinkedHashMap<String, T> target, LinkedHashMap<String, T> source, String id) {
        if (id != null && source.containsKey(id)) {
            target.put(id, source.get(id));
        }
    }

    public LinkedHashMap<String, MatchVo> getMatches() {
        return matches;
    }

    public LinkedHashMap<String, TeamVo> getTeams() {
        return teams;
    }

    public LinkedHashMap<String, DivisionVo> getDivisions() {
        return divisions;
    }

    /**
     * The distinct venues of the matches.
     */
    public Set<String> getVenues() {
        // For example, venues A, B, A give [A, B]: the set drops repeats but keeps
        // first-appearance order. Null and empty venues are left out.
        Set<String> venues = new LinkedHashSet<>();
        for (MatchVo match : matches.values()) {
            if (!TextUtils.isEmpty(match.getVenue())) {
                venues.add(match.getVenue());
            }
        }
        return venues;
    }

    public MatchVo getMatch(String matchId) {
        return matches.get(matchId);
    }

    public TeamVo getTeam(String teamId) {
        return teams.get(teamId);
    }

    public DivisionVo getDivision(String divisionId) {
        return divisions.get(divisionId);
    }

    /**
     * Null when the match id is unknown or when its home team is not in the teams map.
     */
    public TeamVo getHomeTeamForMatch(String matchId) {
        MatchVo match = getMatch(matchId);
        return match == null ? null : getTeam(match.getHomeTeamId());
    }

    public TeamVo getAwayTeamForMatch(String matchId) {
        MatchVo match = getMatch(matchId);
        return match == null ? null : getTeam(match.getAwayTeamId());
    }
}
