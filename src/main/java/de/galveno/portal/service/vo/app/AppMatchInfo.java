package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Further data of a match: start time, spectators, and whether the referee is hidden.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchInfo")
public class AppMatchInfo implements Serializable
{
	private String startTime;
	private String spectators;
	private boolean refereeNotPublic;

	public String getStartTime()
	{
		return startTime;
	}

	public String getSpectators()
	{
		return spectators;
	}

	public boolean isRefereeNotPublic()
	{
		return refereeNotPublic;
	}
}
