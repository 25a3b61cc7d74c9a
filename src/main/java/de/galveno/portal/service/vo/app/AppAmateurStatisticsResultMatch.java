/*
 * Wraps one page of match statistic entries in a list that only reflection can fill. The getter
 * returns that list itself, not a copy, and returns null while it is unset.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a match statistic.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultMatch")
public class AppAmateurStatisticsResultMatch implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultMatch_statsMatchEntries")
	private List<AppAmateurStatisticResultMatchEntry> statsMatchEntries;
	
	
	public List<AppAmateurStatisticResultMatchEntry> getStatsMatchEntries()
	{
		return statsMatchEntries;
	}
}
