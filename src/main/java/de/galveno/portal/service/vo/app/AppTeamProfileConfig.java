package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Which parts of a team's overview are shown (set by the team's admin).
 */
public class AppTeamProfileConfig implements Serializable
{
	private boolean newsVisible;
	private boolean trendVisible;
	private boolean scorersVisible;
	private boolean fairplayVisible;
	private boolean venueVisible;
	private boolean historyVisible;

	public boolean isNewsVisible()
	{
		return newsVisible;
	}

	public boolean isTrendVisible()
	{
		return trendVisible;
	}

	public boolean isScorersVisible()
	{
		return scorersVisible;
	}

	public boolean isFairplayVisible()
	{
		return fairplayVisible;
	}

	public boolean isVenueVisible()
	{
		return venueVisible;
	}

	public boolean isHistoryVisible()
	{
		return historyVisible;
	}
}
