package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team as a match or fixture names it, with its club and logo.
 */
@JsonInfo(descriptionKey = "portalapp.AppFixtureTeam")
public class AppFixtureTeam implements Serializable
{
	private String teamPermanentId;
	private String name;
	private String clubId;
	private String clubName;
	private String clubLogoURL;

	public String getTeamPermanentId()
	{
		return teamPermanentId;
	}

	public String getName()
	{
		return name;
	}

	public String getClubId()
	{
		return clubId;
	}

	public String getClubName()
	{
		return clubName;
	}

	public String getClubLogoURL()
	{
		return clubLogoURL;
	}
}
