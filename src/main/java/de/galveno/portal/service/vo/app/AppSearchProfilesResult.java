package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The answer of the profile search: the players found on the requested page.
 */
public class AppSearchProfilesResult implements Serializable
{
	private AppSearchPlayerResults players;

	public AppSearchPlayerResults getPlayers()
	{
		return players;
	}
}
