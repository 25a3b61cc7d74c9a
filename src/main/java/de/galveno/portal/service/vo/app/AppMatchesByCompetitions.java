package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The favourite leagues' matches, league by league.
 */
public class AppMatchesByCompetitions implements Serializable
{
	private AppMatchesByCompetition[] competitions;

	public AppMatchesByCompetition[] getCompetitions()
	{
		return competitions;
	}
}
