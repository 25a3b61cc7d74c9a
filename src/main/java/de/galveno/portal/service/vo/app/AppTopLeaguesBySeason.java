package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * The top leagues, one entry per season (newest first).
 */
@JsonInfo(descriptionKey = "portalapp.AppTopLeaguesBySeason")
public class AppTopLeaguesBySeason implements Serializable
{
	private List<AppTopLeagueSeason> leagues;

	public List<AppTopLeagueSeason> getLeagues()
	{
		return leagues;
	}

}
