package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A team's final position in a competition of one season.
 */
public class AppTeamSuccessEntry implements Serializable
{
	private AppSeason season;
	private int position;
	private String competitionName;
	private boolean promotion;

	public AppSeason getSeason()
	{
		return season;
	}

	public int getPosition()
	{
		return position;
	}

	public String getCompetitionName()
	{
		return competitionName;
	}

	public boolean isPromotion()
	{
		return promotion;
	}
}
