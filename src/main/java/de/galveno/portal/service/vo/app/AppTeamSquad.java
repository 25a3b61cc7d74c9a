package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team's squad: its players with their season figures.
 */
public class AppTeamSquad implements Serializable
{
	private AppTeamSquadEntry[] entries;

	public AppTeamSquadEntry[] getEntries()
	{
		return entries;
	}
}
