/*
 * Holds one team's row in a fair-play table: rank, team name and logo, match count, points and
 * quotient, the player card counts, suspensions and unsportsmanlike conducts, plus a separate
 * AppFairPlayCards for team officials. Every count is a primitive int, so an unset value reads as
 * 0.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One team's fair-play row: cards of players and of team officials, suspensions, points and points per match (quotient).
 */
@JsonInfo(descriptionKey = "portalapp.AppFairPlayTableEntry")
public class AppFairPlayTableEntry implements Serializable
{
	private int rank;
	private String team;
	private String clubLogoURL;
	private int matches;
	private int points;
	/**
	 * Being a float, a quotient such as 10 points over 4 matches, 2.5, keeps its fraction. The
	 * class does no division itself and only returns what was stored.
	 */
	private float quotient;
	private int yellowCards;
	private int yellowRedCards;
	private int redCards;
	private int suspensions;
	private int unsportsmanlikeConducts;
	/**
	 * Official cards sit in their own object, apart from the player card fields above, and this
	 * reference is null unless assigned.
	 */
	private AppFairPlayCards teamOfficialCards;

	public int getRank()
	{
		return rank;
	}

	public String getTeam()
	{
		return team;
	}

	public String getClubLogoURL()
	{
		return clubLogoURL;
	}

	public int getMatches()
	{
		return matches;
	}

	public int getPoints()
	{
		return points;
	}

	public float getQuotient()
	{
		return quotient;
	}

	public int getYellowCards()
	{
		return yellowCards;
	}

	public int getYellowRedCards()
	{
		return yellowRedCards;
	}

	public int getRedCards()
	{
		return redCards;
	}

	public int getSuspensions()
	{
		return suspensions;
	}

	public int getUnsportsmanlikeConducts()
	{
		return unsportsmanlikeConducts;
	}

	public AppFairPlayCards getTeamOfficialCards()
	{
		return teamOfficialCards;
	}

}
