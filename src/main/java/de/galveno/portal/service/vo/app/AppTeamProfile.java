/*
 * Gathers a team's overview into one value: image, articles, current competition with the team's
 * table row, last matches, scorers, fair-play row, venue, season results and record matches. The
 * config field carries the visibility switches from AppTeamProfileConfig. This class holds both
 * the data and the switches but hides nothing itself, so anyone reading the object must check
 * config before showing a part.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * A team's overview: image, news, current competition and table place, last matches, scorers, fair play, venue, history and statistics, with the overview's config.
 */
public class AppTeamProfile implements Serializable
{
	private String teamPermanentId;
	private String imageUrl;
	private boolean imagePlaceholder;
	/**
	 * The collections here are Lists, while most other value types in this package use arrays.
	 */
	private List<AppArticle1> articles;
	private AppCompetition1 competition;
	/**
	 * This reuses a full AppTableEntry row rather than just a rank, so every table figure for the
	 * team is available here.
	 */
	private AppTableEntry tableEntry;
	private List<AppMatch1> lastMatches;
	/**
	 * These are the same entry type AppScorerTable uses, but without that table's ad tags.
	 */
	private List<AppScorerTableEntry> scorerTableEntries;
	private AppFairPlayTableEntry fairplayTableEntry;
	private AppVenue venue;
	private List<AppTeamSuccessEntry> teamSuccess;
	private AppTeamStatistic teamStatistic;
	private AppTeamProfileConfig config;

	public String getTeamPermanentId()
	{
		return teamPermanentId;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public boolean isImagePlaceholder()
	{
		return imagePlaceholder;
	}

	public List<AppArticle1> getArticles()
	{
		return articles;
	}

	public AppCompetition1 getCompetition()
	{
		return competition;
	}

	public AppTableEntry getTableEntry()
	{
		return tableEntry;
	}

	public List<AppMatch1> getLastMatches()
	{
		return lastMatches;
	}

	public List<AppScorerTableEntry> getScorerTableEntries()
	{
		return scorerTableEntries;
	}

	public AppFairPlayTableEntry getFairplayTableEntry()
	{
		return fairplayTableEntry;
	}

	public AppVenue getVenue()
	{
		return venue;
	}

	public List<AppTeamSuccessEntry> getTeamSuccess()
	{
		return teamSuccess;
	}

	public AppTeamStatistic getTeamStatistic()
	{
		return teamStatistic;
	}

	public AppTeamProfileConfig getConfig()
	{
		return config;
	}
}
