/*
 * One team's row in a standings table: rank, team and club ids, won, drawn and lost counts, goals
 * for and against, points, points quotient, trend and a live flag.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One team's row of a table. trend: -1 down, 0 same, 1 up since the previous matchday.
 */
@JsonInfo(descriptionKey = "portalapp.AppTableEntry")
public class AppTableEntry implements Serializable
{
	private int position;
	private String teamName;
	private String clubId;
	private String teamPermanentId;
	private String clubLogoURL;
	/**
	 * The won, drawn and lost counts are stored separately. For example, 10 won, 4 drawn and 2
	 * lost give 16 matches played, which is not stored.
	 */
	private int matchesWon;
	private int matchesDrawn;
	private int matchesLost;
	/**
	 * Goal difference is not stored either; a reader derives it. For example, goalsPlus 30 and
	 * goalsMinus 18 give +12.
	 */
	private int goalsPlus;
	private int goalsMinus;
	private int points;
	private float pointsQuotient;
	/**
	 * The int type does not limit this to the -1..1 range given in the class comment, and an unset
	 * value reads 0.
	 */
	private int trend;
	private boolean live;
	private String teamTypeName;
	private String associationName;

	public int getPosition()
	{
		return position;
	}

	public String getTeamName()
	{
		return teamName;
	}

	public String getClubId()
	{
		return clubId;
	}

	public String getTeamPermanentId()
	{
		return teamPermanentId;
	}

	public String getClubLogoURL()
	{
		return clubLogoURL;
	}

	public int getMatchesWon()
	{
		return matchesWon;
	}

	public int getMatchesDrawn()
	{
		return matchesDrawn;
	}

	public int getMatchesLost()
	{
		return matchesLost;
	}

	public int getGoalsPlus()
	{
		return goalsPlus;
	}

	public int getGoalsMinus()
	{
		return goalsMinus;
	}

	public int getPoints()
	{
		return points;
	}

	public float getPointsQuotient()
	{
		return pointsQuotient;
	}

	public int getTrend()
	{
		return trend;
	}

	public boolean isLive()
	{
		return live;
	}

	public String getTeamTypeName()
	{
		return teamTypeName;
	}

	public String getAssociationName()
	{
		return associationName;
	}
}
