package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The matches of one favourite league on my matches' league pages.
 */
public class AppMatchesByCompetition implements Serializable
{
	private String competitionId;
	private String competitionName;
	private AppMatch1[] matches;

	public String getCompetitionId()
	{
		return competitionId;
	}

	public String getCompetitionName()
	{
		return competitionName;
	}

	public AppMatch1[] getMatches()
	{
		return matches;
	}
}
