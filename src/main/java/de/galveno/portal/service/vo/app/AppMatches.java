package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A list of matches, e.g. today's matches of the favorite teams.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatches")
public class AppMatches implements Serializable
{
	private AppMatch1[] matches;

	public AppMatch1[] getMatches()
	{
		return matches;
	}
}
