/*
 * Pairs one season with its top-league groups; nothing in the class sets either field, which is
 * only ever read.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The top leagues of one season.
 */
@JsonInfo(descriptionKey = "portalapp.AppTopLeagueSeason")
public class AppTopLeagueSeason implements Serializable
{
	private AppSeason season;
	private AppTopLeague[] leagues;

	public AppSeason getSeason()
	{
		return season;
	}

	public AppTopLeague[] getLeagues()
	{
		return leagues;
	}

}
