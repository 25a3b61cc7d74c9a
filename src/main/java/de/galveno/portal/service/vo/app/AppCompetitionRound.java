package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A round of a tournament; its groups (if any) are played on matchdays.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetitionRound")
public class AppCompetitionRound implements Serializable
{
	private String name;
	private String compoundId;
	private boolean hasTable;
	private AppCompetitionGroup[] groups;

	public String getName()
	{
		return name;
	}

	public String getCompoundId()
	{
		return compoundId;
	}

	public boolean isHasTable()
	{
		return hasTable;
	}

	public AppCompetitionGroup[] getGroups()
	{
		return groups;
	}

}
