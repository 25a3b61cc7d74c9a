package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One side of a match report: the team, its club and its coach.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchReportTeamInfo")
public class AppMatchReportTeamInfo implements Serializable
{
	private String teamId;
	private String teamPermanentId;
	private String clubId;
	private String name;
	private String coach;

	public String getTeamId()
	{
		return teamId;
	}

	public String getTeamPermanentId()
	{
		return teamPermanentId;
	}

	public String getClubId()
	{
		return clubId;
	}

	public String getName()
	{
		return name;
	}

	public String getCoach()
	{
		return coach;
	}
}
