/*
 * Read-only view of one ranked match: an id, a rank, the home and guest team objects and both
 * scores, with getters only, so the class never assigns its own fields.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A ranked match of a match statistic, with both teams and the score.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultMatchEntry")
public class AppAmateurStatisticResultMatchEntry implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultMatchEntry_id")
	private String id;
	
	/**
	 * Rank is a boxed Integer and may be null; unboxing it into an int then throws
	 * NullPointerException.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultMatchEntry_rank")
	private Integer rank;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultMatchEntry_homeTeam")
	private AppFixtureTeam homeTeam;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultMatchEntry_guestTeam")
	private AppFixtureTeam guestTeam;
	
	/**
	 * Both scores are strings, not numbers, so nothing here computes a winner or a difference from
	 * them.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultMatchEntry_homeGoals")
	private String homeGoals;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultMatchEntry_guestGoals")
	private String guestGoals;
	
	
	public String getId()
	{
		return id;
	}
	public Integer getRank()
	{
		return rank;
	}
	public AppFixtureTeam getHomeTeam()
	{
		return homeTeam;
	}
	public AppFixtureTeam getGuestTeam()
	{
		return guestTeam;
	}
	public String getHomeGoals()
	{
		return homeGoals;
	}
	public String getGuestGoals()
	{
		return guestGoals;
	}
}
