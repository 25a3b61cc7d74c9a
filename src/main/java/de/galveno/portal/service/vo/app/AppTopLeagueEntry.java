package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A top-league competition: its id, name and competition basic type (cbt).
 */
@JsonInfo(descriptionKey = "portalapp.AppTopLeagueEntry")
public class AppTopLeagueEntry implements Serializable
{
	private String id;
	private String name;
	private String competitionType;

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getCompetitionType()
	{
		return competitionType;
	}

}
