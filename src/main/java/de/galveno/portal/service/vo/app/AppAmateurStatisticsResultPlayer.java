/*
 * Wraps one page of player statistic entries in a list that only reflection can fill. The getter
 * returns that list itself, not a copy, and returns null while it is unset.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a player statistic.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultPlayer")
public class AppAmateurStatisticsResultPlayer implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultPlayer_statsPlayerEntries")
	private List<AppAmateurStatisticResultPlayerEntry> statsPlayerEntries;
	
	
	public List<AppAmateurStatisticResultPlayerEntry> getStatsPlayerEntries()
	{
		return statsPlayerEntries;
	}
}
