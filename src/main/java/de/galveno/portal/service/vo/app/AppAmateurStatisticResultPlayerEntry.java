/*
 * Read-only entry in a player ranking carrying the player object, counts, three ratio values and a
 * result string, exposed through getters only. All numbers are boxed, so any of them may be null;
 * nothing here computes the ratios from the counts, so quotaGoals is not derived from goals and
 * matches.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A ranked player of a player statistic.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry")
public class AppAmateurStatisticResultPlayerEntry implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_rank")
	private Integer rank;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_player")
	private AppPlayer player;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_matches")
	private Integer matches;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_goals")
	private Integer goals;

	/**
	 * Double fields are null when absent; unboxing into double then throws NullPointerException,
	 * so check before arithmetic or formatting.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_quotaPoints")
	private Double quotaPoints;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_quotaGoals")
	private Double quotaGoals;

	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_quotaGoalsAgainst")
	private Double quotaGoalsAgainst;

	/**
	 * Stored apart from goals; neither value is computed from the other.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_goalsInAGame")
	private Integer goalsInAGame;

	/**
	 * Kept as a string; this class does not parse it.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_result")
	private String result;

	
	
	public Integer getRank()
	{
		return rank;
	}
	public AppPlayer getPlayer()
	{
		return player;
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
