package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One of a player profile's teams (a team in a season) to choose from.
 */
@JsonInfo(descriptionKey = "portalapp.AppTeamSeasonSelected")
public class AppTeamSeasonSelected implements Serializable
{
	private AppTeamSeason team;

	public AppTeamSeason getTeam()
	{
		return team;
	}
}
