package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team's highest win, draw and defeat of its history.
 */
public class AppTeamStatistic implements Serializable
{
	private AppMatch1 highestWin;
	private AppMatch1 highestDraw;
	private AppMatch1 highestLost;

	public AppMatch1 getHighestWin()
	{
		return highestWin;
	}

	public AppMatch1 getHighestDraw()
	{
		return highestDraw;
	}

	public AppMatch1 getHighestLost()
	{
		return highestLost;
	}
}
