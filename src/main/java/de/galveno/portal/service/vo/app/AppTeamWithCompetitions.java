/*
 * Pairs a team and its club with the competitions the team plays in, split into four separate
 * arrays by kind: championship, friendly, indoor and futsal.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team with its club and the competitions it plays in, by kind: championship, friendly, indoor
 * and futsal.
 */
@JsonInfo(descriptionKey = "portalapp.AppTeamWithCompetitions")
public class AppTeamWithCompetitions implements Serializable
{
	private AppTeam team;
	private AppClub club;
	/**
	 * Each kind has its own field and getter, and the class never combines them. Adding a kind
	 * therefore means adding a new field and getter.
	 */
	private AppCompetition1[] competitionsChampionship;
	private AppCompetition1[] competitionsFriendship;
	private AppCompetition1[] competitionsIndoor;
	private AppCompetition1[] competitionsFutsal;

	public AppTeam getTeam()
	{
		return team;
	}

	public AppClub getClub()
	{
		return club;
	}

	public AppCompetition1[] getCompetitionsChampionship()
	{
		return competitionsChampionship;
	}

	public AppCompetition1[] getCompetitionsFriendship()
	{
		return competitionsFriendship;
	}

	public AppCompetition1[] getCompetitionsIndoor()
	{
		return competitionsIndoor;
	}

	public AppCompetition1[] getCompetitionsFutsal()
	{
		return competitionsFutsal;
	}
}
