/*
 * Assembles what a player profile page needs: the profile, the club, the player's teams by season,
 * per-match performances, season totals and club history.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A player profile as getPlayerProfile and getPlayerProfileDefault return it, with the club the
 * player plays for.
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayerProfileResult")
public class AppPlayerProfileResult implements Serializable
{
	@JsonNullable
	private AppPlayerProfile playerProfile;
	@JsonNullable
	private AppClub club;
	private AppTeamSeasonSelected[] teams;
	private AppPlayerPerformance[] playerPerformance;
	private AppPlayerLiveStat playerLiveStats;
	private AppPlayerClubHistory[] playerClubHistory;

	public AppPlayerProfile getPlayerProfile()
	{
		return playerProfile;
	}

	public AppClub getClub()
	{
		return club;
	}

	public AppTeamSeasonSelected[] getTeams()
	{
		return teams;
	}

	public AppPlayerPerformance[] getPlayerPerformance()
	{
		return playerPerformance;
	}

	public AppPlayerLiveStat getPlayerLiveStats()
	{
		return playerLiveStats;
	}

	public AppPlayerClubHistory[] getPlayerClubHistory()
	{
		return playerClubHistory;
	}
}
