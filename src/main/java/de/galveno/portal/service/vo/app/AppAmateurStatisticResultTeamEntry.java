package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A ranked team of a team statistic.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry")
public class AppAmateurStatisticResultTeamEntry implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_rank")
	private Integer rank;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultTeamEntry_team")
	private AppFixtureTeam team;
	
	
	public Integer getRank()
	{
		return rank;
	}
	public AppFixtureTeam getTeam()
	{
		return team;
	}
}
