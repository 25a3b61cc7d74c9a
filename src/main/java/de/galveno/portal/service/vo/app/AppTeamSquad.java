package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team's squad: its players with their season figures.
 */
public class AppTeamSquad implements Serializable
{
	private AppTeamSquadEntry[] entries;

	/** Whether the team's admin may publish the squad (it is not published yet). */
	private boolean publishable;

	public boolean isPublishable()
	{
		return publishable;
	}

	public AppTeamSquadEntry[] getEntries()
	{
		return entries;
	}
}
