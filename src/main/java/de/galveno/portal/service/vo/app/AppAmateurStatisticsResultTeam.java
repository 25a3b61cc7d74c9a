/*
 * Wraps one page of team statistic entries in a list that only reflection can fill. The getter
 * returns that list itself, not a copy, and returns null while it is unset.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a team statistic.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultTeam")
public class AppAmateurStatisticsResultTeam implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultTeam_statsTeamEntries")
	private List<AppAmateurStatisticResultTeamEntry> statsTeamEntries;
	
	
	public List<AppAmateurStatisticResultTeamEntry> getStatsTeamEntries()
	{
		return statsTeamEntries;
	}
}
