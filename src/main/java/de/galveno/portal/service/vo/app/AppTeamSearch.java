package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team of a club as the club page lists it.
 */
public class AppTeamSearch implements Serializable
{
	private String id;
	private String name;
	private String teamType;
	private String competitionName;

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getTeamType()
	{
		return teamType;
	}

	public String getCompetitionName()
	{
		return competitionName;
	}
}
