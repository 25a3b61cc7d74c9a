/*
 * Gathers a user's favorites into four final arrays: teams, clubs, competitions and players,
 * filled once by the constructor.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * All favorites of a user: teams, clubs, competitions and players.
 */
@JsonInfo(descriptionKey = "portalapp.AppFavorites")
public class AppFavorites implements Serializable
{
	private final AppFavoriteTeam[] teams;
	private final AppFavoriteClub[] clubs;
	private final AppFavoriteCompetition[] competitions;
	private final AppFavoritePlayer[] players;

	/**
	 * The arrays are stored and returned as passed, with no copies, so a caller that changes an
	 * element after construction changes this object. Final fixes the references, not the array
	 * contents.
	 */
	public AppFavorites(AppFavoriteTeam[] teams, AppFavoriteClub[] clubs, AppFavoriteCompetition[] competitions, AppFavoritePlayer[] players)
	{
		this.teams = teams;
		this.clubs = clubs;
		this.competitions = competitions;
		this.players = players;
	}

	public final AppFavoriteTeam[] getTeams()
	{
		return teams;
	}

	public final AppFavoriteClub[] getClubs()
	{
		return clubs;
	}

	public final AppFavoriteCompetition[] getCompetitions()
	{
		return competitions;
	}

	public final AppFavoritePlayer[] getPlayers()
	{
		return players;
	}
}
