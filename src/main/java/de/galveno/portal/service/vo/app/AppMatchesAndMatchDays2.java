/*
 * Bundles a league's competition, its matchdays, the matches of one matchday and the teams those
 * matches refer to into one serializable answer.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The matchdays of a league and the matches of the one asked for (currentMatchDay).
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchesAndMatchDays2")
public class AppMatchesAndMatchDays2 implements Serializable
{
	private AppCompetition2 competition;
	private AppMatchDay[] matchDays;
	/**
	 * This is an Integer rather than an int, so it may be null, which is different from matchday
	 * 0.
	 */
	private Integer currentMatchDay;
	private AppMatch1[] matches;
	private AppFixtureTeam[] teams;

	public AppCompetition2 getCompetition()
	{
		return competition;
	}

	public AppMatchDay[] getMatchDays()
	{
		return matchDays;
	}

	public Integer getCurrentMatchDay()
	{
		return currentMatchDay;
	}

	public AppMatch1[] getMatches()
	{
		return matches;
	}

	public AppFixtureTeam[] getTeams()
	{
		return teams;
	}

}
