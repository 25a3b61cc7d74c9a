package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One player of a squad with matches, minutes and goals of the season.
 */
public class AppTeamSquadEntry implements Serializable
{
	private AppPlayer appTeamSquadPlayer;
	private int matchesPlayed;
	private int minutesPlayed;
	private int goals;

	public AppPlayer getAppTeamSquadPlayer()
	{
		return appTeamSquadPlayer;
	}

	public int getMatchesPlayed()
	{
		return matchesPlayed;
	}

	public int getMinutesPlayed()
	{
		return minutesPlayed;
	}

	public int getGoals()
	{
		return goals;
	}
}
