/*
 * Groups one club's teams of a season into four arrays: championship, indoor championship, futsal
 * and beach soccer. The getters return those arrays themselves. Any array, like club, stays null
 * unless reflection assigns it.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A club with its teams of one season, by kind of competition.
 */
public class AppCompetitionTeamsSearch implements Serializable
{
	private AppClub club;
	private AppTeamSearch[] teamsChampionship;
	private AppTeamSearch[] teamsIndoorChampionship;
	private AppTeamSearch[] teamsFutsal;
	private AppTeamSearch[] teamsBeachsoccer;

	public AppClub getClub()
	{
		return club;
	}

	public AppTeamSearch[] getTeamsChampionship()
	{
		return teamsChampionship;
	}

	public AppTeamSearch[] getTeamsIndoorChampionship()
	{
		return teamsIndoorChampionship;
	}

	public AppTeamSearch[] getTeamsFutsal()
	{
		return teamsFutsal;
	}

	public AppTeamSearch[] getTeamsBeachsoccer()
	{
		return teamsBeachsoccer;
	}
}
