package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team in one season, as a player profile lists its teams.
 */
@JsonInfo(descriptionKey = "portalapp.AppTeamSeason")
public class AppTeamSeason implements Serializable
{
	private String teamPermanentId;
	private String teamSeasonId;
	private AppItem season;

	public String getTeamPermanentId()
	{
		return teamPermanentId;
	}

	public String getTeamSeasonId()
	{
		return teamSeasonId;
	}

	public AppItem getSeason()
	{
		return season;
	}
}
