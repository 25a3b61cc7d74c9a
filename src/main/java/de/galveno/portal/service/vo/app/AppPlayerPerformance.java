package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One match of a player: the match and the player's part in it.
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayerPerformance")
public class AppPlayerPerformance implements Serializable
{
	private AppMatch1 match;
	private AppPlayerMatchInfo info;

	public AppMatch1 getMatch()
	{
		return match;
	}

	public AppPlayerMatchInfo getInfo()
	{
		return info;
	}
}
