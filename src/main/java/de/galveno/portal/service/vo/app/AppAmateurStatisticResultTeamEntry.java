/*
 * Read-only entry in a team ranking carrying the team object, counts, three ratio values and a
 * result string, exposed through getters only. All numbers are boxed, so any of them may be null;
 * nothing here derives the ratios from matches and goals.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A ranked team of a team statistic.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry")
public class AppAmateurStatisticResultTeamEntry implements Serializable
{
	/**
	 * Rank is a boxed Integer and may be null, so unboxing it into an int can throw
	 * NullPointerException.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_rank")
	private Integer rank;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_team")
	private AppFixtureTeam team;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_matches")
	private Integer matches;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_goals")
	private Integer goals;

	/**
	 * Double fields are null when absent; check before doing arithmetic on them.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_quotaPoints")
	private Double quotaPoints;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_quotaGoals")
	private Double quotaGoals;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_quotaGoalsAgainst")
	private Double quotaGoalsAgainst;

	/**
	 * Stored apart from goals; neither value is computed from the other.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_goalsInAGame")
	private Integer goalsInAGame;

	/**
	 * Kept as a string; this class does not parse it.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_result")
	private String result;

	
	
	public Integer getRank()
	{
		return rank;
	}
	public AppFixtureTeam getTeam()
	{
		return team;
	}
	public Integer getMatches()
	{
		return matches;
	}
	public Integer getGoals()
	{
		return goals;
	}
	public Double getQuotaPoints()
	{
		return quotaPoints;
	}
	public Double getQuotaGoals()
	{
		return quotaGoals;
	}
	public Double getQuotaGoalsAgainst()
	{
		return quotaGoalsAgainst;
	}
	public Integer getGoalsInAGame()
	{
		return goalsInAGame;
	}
	public String getResult()
	{
		return result;
	}
}
