/*
 * Describes one competition: its name, season, type by name and id, association by name and id,
 * and its team type, league level and playing area objects. When roundBased is set, rounds lists
 * the tournament rounds, and each round can hold groups. Only reflection can assign these private
 * fields, since the class has no constructor or setters; until then objects are null and flags
 * false.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Map;

/**
 * What a competition is: name, season, type, association, team type, league level, playing area; a tournament (roundBased) has rounds of groups.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetitionCup1")
public class AppCompetitionCup1 implements Serializable
{
	private String name;
	private String season;
	private String competitionType;
	private String competitionTypeId;
	private String associationName;
	private String associationId;
	private AppTeamType teamType;
	private AppLeagueLevel leagueLevel;
	private AppPlayingArea playingArea;
	private boolean roundBased;
	/**
	 * The getter returns this array itself, so a caller that replaces an element changes this
	 * object's rounds.
	 */
	private AppCompetitionRound[] rounds;
	private String kinderfussballType;
	/**
	 * The getter returns this same map instance, and no code here creates it, so callers must
	 * handle null.
	 */
	private Map<String, String> adTags;

	public String getName()
	{
		return name;
	}

	public String getSeason()
	{
		return season;
	}

	public String getCompetitionType()
	{
		return competitionType;
	}

	public String getCompetitionTypeId()
	{
		return competitionTypeId;
	}

	public String getAssociationName()
	{
		return associationName;
	}

	public String getAssociationId()
	{
		return associationId;
	}

	public AppTeamType getTeamType()
	{
		return teamType;
	}

	public AppLeagueLevel getLeagueLevel()
	{
		return leagueLevel;
	}

	public AppPlayingArea getPlayingArea()
	{
		return playingArea;
	}

	public boolean isRoundBased()
	{
		return roundBased;
	}

	public AppCompetitionRound[] getRounds()
	{
		return rounds;
	}

	public String getKinderfussballType()
	{
		return kinderfussballType;
	}

	public Map<String, String> getAdTags()
	{
		return adTags;
	}

}
