/*
 * Carries what a match report shows of its competition. The constructor takes eight values and
 * stores each reference exactly as given, with no copies or null checks. The getters return those
 * stored values unchanged.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Map;

/**
 * What a match report tells of its competition: name, description, league level, playing area, team type, season and further attributes.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetitionInfo")
public class AppCompetitionInfo implements Serializable
{
	private String name;
	private String description;
	private boolean active;
	private AppLeagueLevel leagueLevel;
	private AppPlayingArea playingArea;
	private AppTeamType teamType;
	private String season;
	private Map<String, String> attributes;
	private String competitionType;

	/**
	 * Argument order is name, description, active, leagueLevel, playingArea, teamType, season,
	 * attributes. Because name, description and season are all Strings, passing description where
	 * season belongs still compiles but stores the text in the wrong field.
	 */
	public AppCompetitionInfo(final String name, final String description, final boolean active, final AppLeagueLevel leagueLevel, final AppPlayingArea playingArea, final AppTeamType teamType, final String season, final Map<String, String> attributes)
	{
		this.name = name;
		this.description = description;
		this.active = active;
		this.leagueLevel = leagueLevel;
		this.playingArea = playingArea;
		this.teamType = teamType;
		this.season = season;
		// The map is kept by reference, so later changes the caller makes to it show through
		// getAttributes.
		this.attributes = attributes;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public boolean isActive()
	{
		return active;
	}

	public AppLeagueLevel getLeagueLevel()
	{
		return leagueLevel;
	}

	public AppPlayingArea getPlayingArea()
	{
		return playingArea;
	}

	public AppTeamType getTeamType()
	{
		return teamType;
	}

	public String getSeason()
	{
		return season;
	}

	public Map<String, String> getAttributes()
	{
		return attributes;
	}

	public String getCompetitionType()
	{
		return competitionType;
	}
}
