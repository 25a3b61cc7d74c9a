package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A group of top leagues (e.g. the men's leagues) and its competitions.
 */
@JsonInfo(descriptionKey = "portalapp.AppTopLeague")
public class AppTopLeague implements Serializable
{
	private String name;
	private AppTopLeagueEntry[] entries;

	public String getName()
	{
		return name;
	}

	public AppTopLeagueEntry[] getEntries()
	{
		return entries;
	}

}
