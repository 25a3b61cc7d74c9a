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

	public AppTeamProfileConfig()
	{
	}

	/** A config with the given parts shown (news, trend, scorers, fair play, venue, history). */
	public AppTeamProfileConfig(boolean newsVisible, boolean trendVisible, boolean scorersVisible, boolean fairplayVisible, boolean venueVisible, boolean historyVisible)
	{
		this.newsVisible = newsVisible;
		this.trendVisible = trendVisible;
		this.scorersVisible = scorersVisible;
		this.fairplayVisible = fairplayVisible;
		this.venueVisible = venueVisible;
		this.historyVisible = historyVisible;
	}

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
