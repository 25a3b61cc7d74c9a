package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A competition a team plays in, as the team screen lists it: its compound id, basic type, name,
 * season and association.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetition1")
public class AppCompetition1 implements Serializable
{
	private String compoundId;
	private String competitionBasicTypeId;
	private String name;
	private String season;
	private String association;

	public String getCompoundId()
	{
		return compoundId;
	}

	public String getCompetitionBasicTypeId()
	{
		return competitionBasicTypeId;
	}

	public String getName()
	{
		return name;
	}

	public String getSeason()
	{
		return season;
	}

	public String getAssociation()
	{
		return association;
	}
}
